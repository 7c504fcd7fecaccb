/*
 * Firebase Realtime Database value listener that rebuilds the home screen's item list on each data
 * change. Every child snapshot is mapped to MyInfo and appended to the activity's shared items
 * list. When ads are on, native ads are on and the premium flag is "off", empty-string
 * placeholders are then spliced in at the native ad slots. It finishes by stopping the
 * pull-to-refresh spinner and telling the adapter the whole data set changed; a cancelled read
 * only stops the spinner and leaves the list as it was.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyInfo;
import com.bramedor.learntrading.screen.HomeActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import app.databinding.ActivityHomeBinding;

public final class AssetListLoadListener implements ValueEventListener {

    public final HomeActivity activity;

    public AssetListLoadListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // com.google.firebase.database.ValueEventListener
    public final void onDataChange(DataSnapshot snapshot) {
        HomeActivity homeActivity = this.activity;
        // Cleared first so each snapshot replaces the list instead of being appended to the
        // previous load.
        homeActivity.items.clear();
        for (DataSnapshot node : snapshot.getChildren()) {
            Object info = node.getValue(MyInfo.class);
            ArrayList<Object> arrayList = homeActivity.items;
            // A child whose value is null fails here with a NullPointerException instead of
            // putting null into the list.
            Intrinsics.checkNotNull(info);
            arrayList.add(info);
        }
        AdsPref adsPref = homeActivity.adsPref;
        Intrinsics.checkNotNull(adsPref);
        if (Intrinsics.areEqual(adsPref.getAdStatus(), Constant.Companion.getAD_STATUS_ON())) {
            AdsPref adsPref2 = homeActivity.adsPref;
            Intrinsics.checkNotNull(adsPref2);
            if (Intrinsics.areEqual(adsPref2.getAdTypeNative(), Constant.Companion.getAD_TYPE_ON()) && Constant.Companion.is_PrimeMem().equals("off")) {
                // Insert empty placeholders at the native ad positions
                int size = homeActivity.items.size();
                // The size is read once before any insertion, so the loop covers only the original
                // count while the list grows. With position 3 and 7 items, i=2 inserts at index 2
                // and i=5 inserts at index 5, giving 9 entries.
                for (int i = 0; i < size; i++) {
                    Config.Companion companion = Config.Companion;
                    // A position of 0 skips placement entirely, which also keeps the modulo from
                    // dividing by zero.
                    if (companion.getNATIVE_ADS_POSITION() != 0 && (i + 1) % companion.getNATIVE_ADS_POSITION() == 0 && Constant.Companion.is_PrimeMem().equals("off")) {
                        homeActivity.items.add(i, "");
                    }
                }
            }
        }
        ActivityHomeBinding binding = homeActivity.binding;
        // An unset binding throws UninitializedPropertyAccessException rather than a bare
        // NullPointerException; the throw null after it only satisfies Java's flow analysis.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        RecyclerView.Adapter adapter = homeActivity.dataSourceAdapter;
        if (adapter != null) {
            // A whole-set notification fits here because the list was cleared and rebuilt in
            // place, with placeholders shifting later items.
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceAdapter");
            throw null;
        }
    }

    @Override // com.google.firebase.database.ValueEventListener
    public final void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Items keep their previous contents on failure; only the refresh indicator is reset.
        ActivityHomeBinding binding = this.activity.binding;
        if (binding != null) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
