/*
 * Filters HomeActivity's stock list as the search text changes. Each change rebuilds filteredItems
 * from items, keeping MyInfo entries whose stock name contains the trimmed text, ignoring case, or
 * every item when the text is empty. It may then insert empty-string slots for native ads and
 * gives the result to the StockAdapter. All three lists and the adapter live on the activity, so
 * the adapter ends up holding the activity's own filteredItems list.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.text.Editable;
import android.text.TextWatcher;

import app.adapters.StockAdapter;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyInfo;
import com.bramedor.learntrading.screen.HomeActivity;

import java.util.Iterator;
import java.util.List;

public final class SearchTextWatcher implements TextWatcher {

    public final HomeActivity homeActivity;

    public SearchTextWatcher(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void beforeTextChanged(
      CharSequence charSequence,
      int i,
      int i2,
      int i3
    ) {

    }

    @Override
    public void onTextChanged(
      CharSequence charSequence,
      int i,
      int i2,
      int i3
    ) {
        // Trimming means text made only of spaces counts as empty and shows every item.
        String str = StringsKt.trim(String.valueOf(charSequence)).toString();


        homeActivity.filteredItems.clear();
        if (str.length() != 0) {
            Iterator<Object> it = homeActivity.items.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Non-MyInfo entries never pass a non-empty filter.
                if (next instanceof MyInfo) {
                    MyInfo myInfo = (MyInfo) next;
                    String stockName = myInfo.getStockName();
                    Intrinsics.checkNotNull(stockName);
                    if (StringsKt.contains(stockName, str, true)) {
                        homeActivity.filteredItems.add(next);
                    }
                }
            }
        } else {
            // Empty text copies items whole, including any non-MyInfo entries it holds.
            homeActivity.filteredItems.addAll(homeActivity.items);
        }

        // Insert native ad placeholders at the configured interval
        if (Intrinsics.areEqual(
          homeActivity.adsPref.getAdStatus(),
          Constant.Companion.getAD_STATUS_ON()
        ) && Intrinsics.areEqual(
          homeActivity.adsPref.getAdTypeNative(),
          Constant.Companion.getAD_TYPE_ON()
        )) {
            if (Constant.Companion.is_PrimeMem().equals("off")) {
                int size = homeActivity.filteredItems.size();
                for (int i4 = 0; i4 < size; i4++) {
                    // A position of 0 turns insertion off and also keeps the modulo below from
                    // dividing by zero.
                    if (Config.Companion.getNATIVE_ADS_POSITION() != 0) {
                        if ((i4 + 1) % Config.Companion.getNATIVE_ADS_POSITION() == 0) {
                            // Example with position 3 and items A to F: at index 2 an empty string
                            // goes before C, giving A B "" C D E F, and at index 5 another goes
                            // before E. The bound stays 6, so F is never checked, and a slot that
                            // already holds a String gets no extra entry.
                            if (!(homeActivity.filteredItems.get(i4) instanceof String)) {
                                if (Constant.Companion.is_PrimeMem().equals("off"))
                                    homeActivity.filteredItems.add(i4, "");
                            }
                        }
                    }
                }
            }
        }

        StockAdapter stockAdapter = homeActivity.dataSourceAdapter;
        if (stockAdapter != null) {
            List<Object> list = homeActivity.filteredItems;
            Intrinsics.checkNotNullParameter(list, "filterList");
            stockAdapter.stockList = list;
            stockAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceAdapter");
            throw null;
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

}
