/*
 * Drives MainActivity against the in-memory database stubs in one test: the first row's install
 * button must open the Play Store page built from that ad's packagename, a row rebound to position
 * 1 must still show the second ad's name after a write to the first ad, and addinstall(3) must
 * store 3 under the second ad's install path. The class is its own listener so it can read that
 * stored value.
 */
package com.torvevio.rap_muslim_top_2020;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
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
        FirebaseDatabase db = FirebaseDatabase.getInstance();
        db.getReference("myads/a/packagename").setValue("p");
        db.getReference("myads/b/name").setValue("Second");

        // Seeding first lets the activity's first callback see ads a and b, in sorted order, so a
        // is row 0.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View row = activity.recyclerView.getChildAt(0);
        row.findViewById(R.id.install_btn).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=p", shadowOf(activity).getNextStartedActivity().getDataString());

        recyclerviewadapter adapter = (recyclerviewadapter) activity.recyclerView.getAdapter();
        adapter.onBindViewHolder((recyclerviewadapter.MyHolder) activity.recyclerView.getChildViewHolder(row), 1);
        db.getReference("myads/a/name").setValue("Renamed");
        assertEquals("Second", ((TextView) row.findViewById(R.id.vname)).getText());

        adapter.addinstall(3);
        // The stub answers at once, so stored is set before the assert.
        db.getReference("adsGroup/rap_muslim_top_2020/b/install").addValueEventListener(this);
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
