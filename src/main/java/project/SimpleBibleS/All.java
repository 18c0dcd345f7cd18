package project.SimpleBibleS;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Helpers that every screen and adapter shares: string splitting and joining, toasts, the chapter
 * unit, the banner ad and the consent form.
 */
public class All {
    // The ad SDK's documented test banner unit.
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    private Context context;

    public All(Context con) {
        this.context = con;
    }

    /**
     * Splits str on the literal delimiter. An empty string gives an empty list.
     */
    public List<String> explode(String str, String delimiter) {
        List<String> list = new ArrayList<String>();
        if (!str.isEmpty()) {
            list.addAll(Arrays.asList(str.split(Pattern.quote(delimiter), -1)));
        }
        return list;
    }

    public String implode(List<String> list, String delimiter) {
        return TextUtils.join(delimiter, list);
    }

    public void quickShowToast(String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Psalms, the only book with 150 chapters, counts in 篇; every other book in 章.
     */
    public String getUnit(int count) {
        return context.getString(count == 150 ? R.string.unit_psalm : R.string.unit_chapter);
    }

    /**
     * Loads an adaptive banner as wide as the display into the container, replacing any banner
     * already there.
     */
    public void loadBanner(FrameLayout adContainerView, Display display) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        AdView adView = new AdView(context);
        adView.setAdUnitId(AD_UNIT_ID);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (outMetrics.widthPixels / outMetrics.density)));
        adContainerView.removeAllViews();
        adContainerView.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void showConsentForm(final Activity activity) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                    if (formError != null) {
                        Log.w("consent", formError.getMessage());
                    }
                }),
                requestConsentError -> Log.w("consent", requestConsentError.getMessage()));
    }

    public void showConsentFormAgain(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
            if (formError != null) {
                Log.w("consent", formError.getMessage());
            }
        });
    }
}
