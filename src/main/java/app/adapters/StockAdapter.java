/*
 * Shows a stock list that can mix in native ad rows. getItemViewType marks a position as an ad
 * (type 0) when ads are on, native ads are on, the user is not a member and the 1-based position
 * is a multiple of NATIVE_ADS_POSITION; all other positions are stock rows (type 1).
 * onCreateViewHolder inflates the matching layout and holder for each type. onBindViewHolder
 * either fills a stock row from a MyInfo or starts a StartApp or FAN native ad request for the ad
 * holder. Ad rows still count in getItemCount, so the list element at an ad position is never
 * shown.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.StockClickCallback;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.adsutil.SharedPref;
import com.bramedor.learntrading.adsutil.TemplateView;
import com.bramedor.learntrading.infomodel.MyInfo;

import listeners.StockItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import s5.t_2;

public final class StockAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Not final, so the whole list can be swapped; a notify call is still needed afterwards.
    */
   public List stockList;
   public final AdsPref adsPref;
   public final StockClickCallback listener;
   /**
    * Always 1; view type 0 is reserved for native ad rows.
    */
   public final int stockViewType;

   public StockAdapter(Context context, ArrayList stockList, AdsPref adsPref, SharedPref sharedPref, StockClickCallback listener) {
      super();
      this.context = context;
      this.stockList = stockList;
      this.adsPref = adsPref;
      this.listener = listener;
      this.stockViewType = 1;
   }

   @Override
   public int getItemCount() {
      return stockList.size();
   }

   // Every NATIVE_ADS_POSITION-th row is a native ad (view type 0) while ads are on.
   @Override
   public int getItemViewType(int position) {
      // Example: with NATIVE_ADS_POSITION = 5, positions 4, 9 and 14 (items 5, 10, 15) become ad
      // rows. Checking for zero first avoids a modulo-by-zero ArithmeticException.
      int itemNumber = position + 1;
      if (Objects.equals(this.adsPref.getAdStatus(), Constant.Companion.getAD_STATUS_ON())) {
         if (Objects.equals(this.adsPref.getAdTypeNative(), Constant.Companion.getAD_TYPE_ON())) {
            Config.Companion companion = Config.Companion;
            // Ads appear only when is_PrimeMem() returns exactly "off".
            if (companion.getNATIVE_ADS_POSITION() != 0 && itemNumber % companion.getNATIVE_ADS_POSITION() == 0 && Constant.Companion.is_PrimeMem().equals("off")) {
               return 0;
            }
         }
      }

      return this.stockViewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder.getItemViewType() == this.stockViewType) {
         Object item = this.stockList.get(position);
         // Elements that are not MyInfo keep whatever text the recycled holder last showed, but
         // they still get a click listener.
         if (item instanceof MyInfo) {
            MyInfo myInfo = (MyInfo) item;
            ((StockViewHolder)holder).nameView.setText(myInfo.getStockName());
            ((StockViewHolder)holder).profitView.setText(myInfo.getProfitability() + "%");
            ((StockViewHolder)holder).priceView.setText("$" + String.format(Locale.US, "%,d", Arrays.copyOf(new Object[]{myInfo.getPrice()}, 1)));
            ((StockViewHolder)holder).companyView.setText(myInfo.getCompanyName());
            ((StockViewHolder)holder).lossView.setText(myInfo.getLossbility() + "%");
            // default_logo shows until the logo loads, and also replaces the previous row's image
            // when the holder is recycled.
            com.bumptech.glide.Glide.with(((StockViewHolder)holder).owner.context).load(myInfo.getStockImg()).placeholder(R.drawable.default_logo).into(((StockViewHolder)holder).logoView);
         }

         // The position is captured at bind time, so the listener goes stale if items move without
         // a rebind.
         holder.itemView.setOnClickListener(new StockItemClickListener(position, this));
      } else if (holder.getItemViewType() == 0) {
         t_2 nativeAdRef = new t_2(0);
         // The ad holder is stored in field a of nativeAdRef, and nativeAdRef, not the holder
         // itself, is what both ad listeners receive.
         nativeAdRef.a = (NativeAdViewHolder) holder;
         // These are the same gates as in getItemViewType; if any fails at bind time, the ad row
         // stays as it was inflated.
         if (Objects.equals(this.adsPref.getAdStatus(), Constant.Companion.getAD_STATUS_ON())) {
            if (Objects.equals(this.adsPref.getAdTypeNative(), Constant.Companion.getAD_TYPE_ON())) {
               if (Constant.Companion.is_PrimeMem().equals("off")) {
                  String adType = this.adsPref.getAdType();
                  // When the ad type is ADMOB or FAN, the else branch runs and requests a FAN
                  // native banner. Any other type loads an ad only if it equals STARTAPP and the
                  // StartApp native flag is on.
                  if (!Objects.equals(adType, Constant.Companion.getADMOB()) && !Objects.equals(adType, Constant.Companion.getFAN())) {
                     if (Objects.equals(adType, Constant.Companion.getSTARTAPP()) && Objects.equals(this.adsPref.getStartupAdTypeNative(), Constant.Companion.getAD_TYPE_ON())) {
                        // 0 is View.VISIBLE. A visible container counts as already filled, so
                        // rebinding a scrolled-back row does not start a new request.
                        if (((NativeAdViewHolder)nativeAdRef.a).containerView.getVisibility() != 0) {
                           StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this.context);
                           // Asks for 3 ads with bitmaps downloaded automatically, at the medium
                           // image size from Constant.
                           NativeAdPreferences preferences = (new NativeAdPreferences()).setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(Constant.Companion.getSTARTAPP_IMAGE_MEDIUM());
                           StartAppAdListener startAppAdListener = new StartAppAdListener(nativeAdRef, startAppNativeAd);
                           startAppNativeAd.loadAd(preferences, startAppAdListener);
                        } else {
                           Log.d("NATIVE_AD", "StartApp native ads has been loaded");
                        }
                     }
                  } else {
                     if (Objects.equals(this.adsPref.getFanAdTypeNative(), Constant.Companion.getAD_TYPE_ON())) {
                        if (((NativeAdViewHolder)nativeAdRef.a).nativeAdLayout.getVisibility() != 0) {
                           // The banner is stored on the holder before the load so that the
                           // listener, reaching the holder through nativeAdRef, can find it.
                           NativeBannerAd fanNativeBannerAd = new NativeBannerAd(this.context, this.adsPref.getFanNativeUnitId());
                           ((NativeAdViewHolder)nativeAdRef.a).nativeBannerAd = fanNativeBannerAd;
                           FanAdListener fanAdListener = new FanAdListener(nativeAdRef, this);
                           NativeBannerAd bannerAd = ((NativeAdViewHolder)nativeAdRef.a).nativeBannerAd;
                           // The listener is attached through the load config, and loadAd then
                           // starts the asynchronous request.
                           NativeAdBase.NativeLoadAdConfig loadAdConfig = bannerAd.buildLoadAdConfig().withAdListener(fanAdListener).build();
                           bannerAd = ((NativeAdViewHolder)nativeAdRef.a).nativeBannerAd;
                           bannerAd.loadAd(loadAdConfig);
                        } else {
                           Log.d("NATIVE_AD", "FAN native ads has been loaded");
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Context adapterContext = this.context;
      // Type 0 inflates the ad layout and fills every NativeAdViewHolder field that binding and
      // ClickHandler read.
      if (viewType == 0) {
         View nativeAdView = LayoutInflater.from(adapterContext).inflate(R.layout.itemview_native_ad, parent, false);
         NativeAdViewHolder nativeHolder = new NativeAdViewHolder(nativeAdView);
         TemplateView templateView = (TemplateView) nativeAdView.findViewById(R.id.adDownloadView);
         MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.gnt_ad_media_holder);
         ConstraintLayout background = (ConstraintLayout) nativeAdView.findViewById(R.id.native_ad_background);
         nativeHolder.nativeAdLayout = ((NativeAdLayout)nativeAdView.findViewById(R.id.native_banner_ad_container));
         nativeHolder.containerView = nativeAdView.findViewById(R.id.display_ad);
         nativeHolder.iconView = (ImageView)nativeAdView.findViewById(R.id.ad_img);
         nativeHolder.titleView = (TextView)nativeAdView.findViewById(R.id.tv_ad_title);
         nativeHolder.bodyView = (TextView)nativeAdView.findViewById(R.id.sd_tv_ad_desc);
         nativeHolder.ctaButton = (Button)nativeAdView.findViewById(R.id.btn_ad_open_url);
         // Code 0 makes a tap on the call-to-action button perform a click on containerView.
         nativeHolder.ctaButton.setOnClickListener(new ClickHandler(nativeHolder, 0));
         LinearLayout adContainer = (LinearLayout) nativeAdView.findViewById(R.id.ad_container);

         return nativeHolder;
      } else {
         // Any other view type becomes a stock row holder that keeps this adapter as its owner.
         View newView = LayoutInflater.from(adapterContext).inflate(R.layout.row_item_stock, parent, false);
         return new StockViewHolder(this, newView);
      }
   }
}
