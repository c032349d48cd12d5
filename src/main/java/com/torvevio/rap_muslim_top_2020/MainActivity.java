/*
 * Lists the child keys under the database path "myads" in a full-screen RecyclerView. onCreate
 * registers the activity itself as the value listener, and each onDataChange collects the keys
 * into Listdata objects and installs a new adapter built from them and the group name
 * "rap_muslim_top_2020".
 */
package com.torvevio.rap_muslim_top_2020;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MainActivity extends Activity implements ValueEventListener {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        FirebaseDatabase.getInstance().getReference("myads").addValueEventListener(this);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        ArrayList<Listdata> listdata = new ArrayList<>();
        // Only each child's key is kept; a node with no children yields an empty list.
        for (DataSnapshot ad : snapshot.getChildren()) {
            listdata.add(new Listdata(ad.getKey()));
        }
        recyclerView.setAdapter(new recyclerviewadapter(listdata, "rap_muslim_top_2020"));
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
