/*
 * Carries state for InAppStoreActivity.retryWithBackoff between calls: the host activity, public
 * slots for a count, index, saved activity, block, scope and label, and the flags and result that
 * invokeSuspend fills in.
 */
package app.ads;

import com.bramedor.learntrading.screen.InAppStoreActivity;

public final class ActivityContinuation extends k5.c_2 {
    public int flags;
    public int count;
    public int index;
    public Object result;
    public final com.bramedor.learntrading.screen.InAppStoreActivity host;
    public InAppStoreActivity savedActivity;
    public r5.c_2 block;
    public s5.s_2 scope;
    public int label;

    public ActivityContinuation(final com.bramedor.learntrading.screen.InAppStoreActivity host, final i5.d d) {
        super(d);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of flags marks this object before it goes back into
        // retryWithBackoff, with zero and null for every other argument.
        this.flags |= Integer.MIN_VALUE;
        return InAppStoreActivity.retryWithBackoff(this.host, 0, 0L, 0, null, this);
    }
}
