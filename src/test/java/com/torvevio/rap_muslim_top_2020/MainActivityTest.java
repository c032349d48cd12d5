package com.torvevio.rap_muslim_top_2020;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements ValueEventListener {

    Object stored;

    @Test
    public void listsAdsOpensStorePageAndStoresInstalls() {
        DatabaseReference ads = FirebaseDatabase.getInstance().getReference("myads");
        ads.child("a").child("name").setValue("First");
        ads.child("a").child("packagename").setValue("com.example.first");
        ads.child("b").child("name").setValue("Second");

        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(2, activity.recyclerView.getChildCount());
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("First", ((TextView) row.findViewById(R.id.vname)).getText().toString());
        row.findViewById(R.id.install_btn).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.first",
                shadowOf(activity).getNextStartedActivity().getDataString());

        ((recyclerviewadapter) activity.recyclerView.getAdapter()).addinstall(3);
        FirebaseDatabase.getInstance().getReference("adsGroup/rap_muslim_top_2020/b/install").addValueEventListener(this);
        assertEquals(3, stored);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        stored = snapshot.getValue(Integer.class);
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
