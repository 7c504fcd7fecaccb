package app.ads;

import android.content.Context;
import android.widget.Toast;

import com.bramedor.learntrading.screen.InAppStoreActivity;
import app.databinding.ActivityAddInfoBinding;

import java.util.List;

/**
 * switching_field 0 to 2 all show the same "no purchase" toast. 3 fills the lifetime price, and
 * any other value, such as 4, fills the month and week prices.
 */
public final class UiUpdateRunnable implements Runnable {

    public final int switching_field;
    public final InAppStoreActivity this$0;

    public UiUpdateRunnable(InAppStoreActivity this$0, int switchingField) {
        this.switching_field = switchingField;
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        InAppStoreActivity this$0 = this.this$0;
        switch (this.switching_field) {
            case 0: {
                s5.j.e(this$0, "this$0");
                Toast.makeText((Context) this$0, "Sorry, No Any Purchase Found.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                s5.j.e(this$0, "this$0");
                Toast.makeText((Context) this$0, "Sorry, No Any Purchase Found.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                s5.j.e(this$0, "this$0");
                Toast.makeText((Context) this$0, "Sorry, No Any Purchase Found.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                s5.j.e(this$0, "this$0");
                ActivityAddInfoBinding binding = this$0.binding;
                if (binding == null) {
                    s5.j.i("binding");
                    throw null;
                }
                // Needs lifetimeProductDetails set and a() non-null; otherwise this throws.
                l.m_2 lifetimeProductDetails = this$0.lifetimeProductDetails;
                if (lifetimeProductDetails == null) {
                    s5.j.i("lifetimeProductDetails");
                    throw null;
                }
                l.j oneTimeOffer = lifetimeProductDetails.a();
                s5.j.b(oneTimeOffer);
                binding.lifetimePrice.setText(oneTimeOffer.a);
                return;
            }
            default: {
                s5.j.e(this$0, "this$0");
                ActivityAddInfoBinding binding = this$0.binding;
                if (binding == null) {
                    s5.j.i("binding");
                    throw null;
                }
                l.m_2 monthProductDetails = this$0.monthProductDetails;
                if (monthProductDetails == null) {
                    s5.j.i("monthProductDetails");
                    throw null;
                }
                // The price path takes the first entry of h, then the first entry of b.a. An empty
                // list at either level throws IndexOutOfBoundsException.
                List<l.l_2> list = monthProductDetails.h;
                s5.j.b(list);
                String str = ((l.k) list.get(0).b.a.get(0)).a;
                binding.monthPrice.setText(str);

                ActivityAddInfoBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    s5.j.i("binding");
                    throw null;
                }
                // If only the month details arrived, the month price is already set when this
                // throws for the missing week details.
                l.m_2 weekProductDetails = this$0.weekProductDetails;
                if (weekProductDetails == null) {
                    s5.j.i("weekProductDetails");
                    throw null;
                }
                List<l.l_2> list2 = weekProductDetails.h;
                s5.j.b(list2);
                String str2 = ((l.k) list2.get(0).b.a.get(0)).a;
                binding2.weekPrice.setText(str2);


                return;
            }
        }
    }
}
