/*
 * Releases an activity's stored MediaPlayer once playback finishes and clears the field, so the
 * activity no longer points at a released player. The action value fixed at construction names the
 * class that the held BaseActivity is cast to: 0 to 9 cover the asset screens, and any other value
 * means MasterActivity. Each branch runs the same three steps of cast, release if present, then
 * set the field to null. The player passed to onCompletion is not used; only the one stored on the
 * activity is released.
 */
package app.prediction;

import android.media.MediaPlayer;

import app.ads.BaseActivity;
import com.bramedor.learntrading.myAssets.BivesticActivity;
import com.bramedor.learntrading.myAssets.CamicoActivity;
import com.bramedor.learntrading.myAssets.CusecActivity;
import com.bramedor.learntrading.myAssets.DMTechActivity;
import com.bramedor.learntrading.myAssets.ElectroGemActivity;
import com.bramedor.learntrading.myAssets.LumiusActivity;
import com.bramedor.learntrading.myAssets.MicraGreenActivity;
import com.bramedor.learntrading.myAssets.PurpleRainActivity;
import com.bramedor.learntrading.myAssets.RedWinActivity;
import com.bramedor.learntrading.myAssets.SparrowActivity;
import com.bramedor.learntrading.screen.MasterActivity;

import kotlin.jvm.internal.Intrinsics;

/** Releases the finished media player of the activity selected by the action value. */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Must match the runtime class of activity; a mismatch, such as action 3 with a
     * SparrowActivity, fails with ClassCastException at the cast in onCompletion.
     */
    public final int action;
    /**
     * Typed as BaseActivity so one listener class can serve all the screens; each branch recovers
     * the concrete type with a cast.
     */
    public final BaseActivity activity;

    public PlaybackCompletionListener(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        BaseActivity baseActivity = this.activity;
        switch (this.action) {
            case 0:
                int bivesticIndex = BivesticActivity.INITIAL_INDEX;
                // The cast comes before the null check, so a wrong type fails before anything is
                // released.
                BivesticActivity bivesticActivity = (BivesticActivity) baseActivity;
                Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
                MediaPlayer bivesticPlayer = bivesticActivity.mediaPlayer;
                // Skips release when the field was already cleared, for example by an earlier
                // completion.
                if (bivesticPlayer != null) {
                    bivesticPlayer.release();
                }
                // Cleared even when it was already null, so the field ends up null on every path
                // through this branch.
                bivesticActivity.mediaPlayer = null;
                return;
            case 1:
                int camicoValue = CamicoActivity.INITIAL_VALUE;
                // Same cast, release and clear steps as action 0, applied to CamicoActivity's own
                // player field.
                CamicoActivity camicoActivity = (CamicoActivity) baseActivity;
                Intrinsics.checkNotNullParameter(camicoActivity, "this$0");
                MediaPlayer camicoPlayer = camicoActivity.mediaPlayer;
                if (camicoPlayer != null) {
                    camicoPlayer.release();
                }
                camicoActivity.mediaPlayer = null;
                return;
            case 2:
                int cusecValue = CusecActivity.DEFAULT_VALUE;
                CusecActivity cusecActivity = (CusecActivity) baseActivity;
                Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
                MediaPlayer cusecPlayer = cusecActivity.mediaPlayer;
                if (cusecPlayer != null) {
                    cusecPlayer.release();
                }
                cusecActivity.mediaPlayer = null;
                return;
            case 3:
                int dmTechCount = DMTechActivity.initialCount;
                DMTechActivity dMTechActivity = (DMTechActivity) baseActivity;
                Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
                MediaPlayer dmTechPlayer = dMTechActivity.mediaPlayer;
                if (dmTechPlayer != null) {
                    dmTechPlayer.release();
                }
                dMTechActivity.mediaPlayer = null;
                return;
            case 4:
                int electroGemValue = ElectroGemActivity.INITIAL_VALUE;
                ElectroGemActivity electroGemActivity = (ElectroGemActivity) baseActivity;
                Intrinsics.checkNotNullParameter(electroGemActivity, "this$0");
                MediaPlayer electroGemPlayer = electroGemActivity.mediaPlayer;
                if (electroGemPlayer != null) {
                    electroGemPlayer.release();
                }
                electroGemActivity.mediaPlayer = null;
                return;
            case 5:
                int lumiusZero = LumiusActivity.ZERO;
                LumiusActivity lumiusActivity = (LumiusActivity) baseActivity;
                Intrinsics.checkNotNullParameter(lumiusActivity, "this$0");
                MediaPlayer lumiusPlayer = lumiusActivity.mediaPlayer;
                if (lumiusPlayer != null) {
                    lumiusPlayer.release();
                }
                lumiusActivity.mediaPlayer = null;
                return;
            case 6:
                int micraGreenValue = MicraGreenActivity.INITIAL_VALUE;
                MicraGreenActivity micraGreenActivity = (MicraGreenActivity) baseActivity;
                Intrinsics.checkNotNullParameter(micraGreenActivity, "this$0");
                MediaPlayer micraGreenPlayer = micraGreenActivity.mediaPlayer;
                if (micraGreenPlayer != null) {
                    micraGreenPlayer.release();
                }
                micraGreenActivity.mediaPlayer = null;
                return;
            case 7:
                int purpleRainZero = PurpleRainActivity.ZERO_VALUE;
                PurpleRainActivity purpleRainActivity = (PurpleRainActivity) baseActivity;
                Intrinsics.checkNotNullParameter(purpleRainActivity, "this$0");
                MediaPlayer purpleRainPlayer = purpleRainActivity.mediaPlayer;
                if (purpleRainPlayer != null) {
                    purpleRainPlayer.release();
                }
                purpleRainActivity.mediaPlayer = null;
                return;
            case 8:
                int redWinValue = RedWinActivity.INITIAL_VALUE;
                RedWinActivity redWinActivity = (RedWinActivity) baseActivity;
                Intrinsics.checkNotNullParameter(redWinActivity, "this$0");
                MediaPlayer redWinPlayer = redWinActivity.mediaPlayer;
                if (redWinPlayer != null) {
                    redWinPlayer.release();
                }
                redWinActivity.mediaPlayer = null;
                return;
            case 9:
                int sparrowIndex = SparrowActivity.INITIAL_INDEX;
                SparrowActivity sparrowActivity = (SparrowActivity) baseActivity;
                Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
                MediaPlayer sparrowPlayer = sparrowActivity.mediaPlayer;
                if (sparrowPlayer != null) {
                    sparrowPlayer.release();
                }
                sparrowActivity.mediaPlayer = null;
                return;
            // Any action outside 0 to 9 is treated as MasterActivity, so a stray action value
            // throws ClassCastException unless the activity really is a MasterActivity.
            default:
                int masterStep = MasterActivity.DEFAULT_STEP;
                MasterActivity masterActivity = (MasterActivity) baseActivity;
                Intrinsics.checkNotNullParameter(masterActivity, "this$0");
                MediaPlayer masterPlayer = masterActivity.mediaPlayer;
                if (masterPlayer != null) {
                    masterPlayer.release();
                }
                masterActivity.mediaPlayer = null;
                return;
        }
    }
}
