/*
 * Fills RecyclerView rows from a list of items whose keys point to records under "myads" in
 * Firebase Realtime Database. Each bind attaches a value listener to myads/key; that listener sets
 * the row's name, loads its image with Picasso and points the install button at the store page for
 * the record's package. Binding also repoints the shared myRef at adsGroup/current_key/key, and
 * addinstall and addViews write counts there. Those writes therefore go to whichever row was bound
 * most recently.
 */
package com.torvevio.rap_muslim_top_2020;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import java.util.List;

public class recyclerviewadapter extends RecyclerView.Adapter<recyclerviewadapter.MyHolder> {

    List<Listdata> listdata;
    View mview;
    FirebaseDatabase database;
    Context context;
    int install_curent_ads;
    int view_curent_ads;

    String current_key;
    String key_curent_ads;
    String name_curent_ads;
    String image_curent_ads;
    String packagename_curent_ads;
    String url;

    public recyclerviewadapter(List<Listdata> listdata , String current_key) {

        this.listdata = listdata;
        this.current_key = current_key;
    }

    /**
     * Besides the row views, it keeps the reference and listener currently attached for this row,
     * so a rebind can detach the old listener before attaching the new one.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView vname;
        ImageView vimage;
        Button install_btn;
        DatabaseReference ref;
        ValueEventListener listener;


        public MyHolder(View itemView) {
            super(itemView);
            vname = itemView.findViewById(R.id.vname);
            vimage = itemView.findViewById(R.id.profile_image);
            install_btn = itemView.findViewById(R.id.install_btn);


        }

    }


    @Override
    public recyclerviewadapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myads_row, parent, false);
        return new MyHolder(view);
    }


    DatabaseReference myRef;

    String myCurrentkey;
    DatabaseReference root2;
    int myInstall;
    int myViews;


    @Override
    public void onBindViewHolder(final recyclerviewadapter.MyHolder holder, final int position) {

        // Use the provided View Holder on the onCreateViewHolder method to populate the current row on the RecyclerView
        myCurrentkey = listdata.get(position).getKey();

        database = FirebaseDatabase.getInstance();

        // This field is shared by all rows, so each bind overwrites it and the later install and
        // view writes follow the last bound key.
        myRef = database.getReference("adsGroup").child(current_key).child(myCurrentkey);
        root2 = database.getReference("myads").child(myCurrentkey);


        // This listener fires once now and again on every later change to myads/key, and each time
        // it refills the captured holder, until the holder is bound again.
        if (holder.listener != null) holder.ref.removeEventListener(holder.listener);
        holder.ref = root2;
        holder.listener = root2.addValueEventListener(new ValueEventListener() {


            @Override

            public void onDataChange(DataSnapshot snapshot) {

                // The snapshot key is the key of root2 at attach time, which is this row's
                // myCurrentkey.
                key_curent_ads = snapshot.getKey();

                name_curent_ads = snapshot.child("name").getValue(String.class);
                image_curent_ads = snapshot.child("image").getValue(String.class);
               packagename_curent_ads = snapshot.child("packagename").getValue(String.class);

                // keep this row's package for its own install button
                final String packagename = packagename_curent_ads;

                holder.vname.setText(name_curent_ads);
                Picasso.with(holder.itemView.getContext()).load(image_curent_ads).into(holder.vimage);
                url ="http://play.google.com/store/apps/details?id="+packagename_curent_ads;

                // Each data change replaces the previous click listener, so the button always
                // opens the package from the latest snapshot.
                holder.install_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // For a packagename of com.example.app this opens
                        // play.google.com/store/apps/details?id=com.example.app, which is then
                        // opened by any activity that handles that link.
                        intent.setData(Uri.parse("http://play.google.com/store/apps/details?id="+packagename));
                        v.getContext().startActivity(intent);
                    }
                });

            }

            @Override

            public void onCancelled(DatabaseError error) {

            }

        });

    }




    @Override
    public int getItemCount() {
        // The list is held by the reference passed to the constructor, so changes to it show only
        // after the adapter is notified.
        return listdata.size();
    }


    public void addinstall(int instal ) {
        // Call this only after at least one row has been bound, because myRef is first set in
        // onBindViewHolder. The given value replaces the stored install count rather than adding
        // to it.
        myRef.child("install").setValue(instal);
    }

    public void addViews(int view ) {
        // Like addinstall, this overwrites the views child under the last bound key.
        myRef.child("views").setValue(view);
    }
}
