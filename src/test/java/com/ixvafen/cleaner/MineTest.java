/*
 * Robolectric tests of the Mine tab's rows and the screens they reach: About, Feedback, Site with
 * its temperature and language pickers, the rate row, and the Guide and Terms pages. Screens are
 * opened with TestHost.open or next, and both first check that the intent names the expected
 * class. A picker's result code and intent are carried back to Site by the test itself with
 * receiveResult, after which the choice is checked on screen and in PrefsUtils under
 * TEMPERATURE_STATE or LANGUAGE_STATE.
 */
package com.ixvafen.cleaner;

import static com.ixvafen.cleaner.TestHost.idle;
import static com.ixvafen.cleaner.TestHost.next;
import static com.ixvafen.cleaner.TestHost.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvafen.cleaner.ui.activity.AboutActivity;
import com.ixvafen.cleaner.ui.activity.FeedBackActivity;
import com.ixvafen.cleaner.ui.activity.GuideActivity;
import com.ixvafen.cleaner.ui.activity.LanguageActivity;
import com.ixvafen.cleaner.ui.activity.SiteActivity;
import com.ixvafen.cleaner.ui.activity.TemperatureActivity;
import com.ixvafen.cleaner.ui.activity.TermsActivity;
import com.ixvafen.cleaner.ui.fragment.FragmentHome;
import com.ixvafen.cleaner.ui.fragment.FragmentMine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ads.PrefsUtils;

/** The Mine tab, its settings screens, the guide and terms pages. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // A page of MainActivity after tapping the Mine tab; the screens started so far are drained.
    private <T extends Fragment> T page(Class<T> cls) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) main.binding.itemMineName.getParent()).performClick();
        idle();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return TestHost.page(main, cls);
    }

    /**
     * Casts to AppCompatActivity and reads the support action bar, so it throws for any other
     * activity or one without such a bar.
     */
    private static String title(Activity activity) {
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    @Test
    public void mineRowsOpenAboutFeedbackAndSettings() {
        FragmentMine mine = page(FragmentMine.class);
        // Rows are found by their position in the parent of the site row: 0 is Site, 1 is rate, 2
        // is Feedback and 3 is About, so reordering the layout breaks these indexes.
        ViewGroup rows = (ViewGroup) mine.binding.site.getParent();
        rows.getChildAt(3).performClick();
        // next() really opens About from the intent it was started with, so the title is checked
        // on the screen, not only the target class.
        assertEquals("About", title(next(AboutActivity.class)));
        rows.getChildAt(2).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        rows.getChildAt(0).performClick();
        assertEquals(SiteActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensMarketElseWebStore() {
        FragmentMine mine = page(FragmentMine.class);
        View rate = ((ViewGroup) mine.binding.site.getParent()).getChildAt(1);
        Uri market = Uri.parse("market://details?id=" + app.getPackageName());
        // No app answers market:// yet: the store's web page opens instead.
        shadowOf(app).checkActivities(true);
        // At first only the web address resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "http://play.google.com/store/apps/details?id=" + app.getPackageName())), new ResolveInfo());
        rate.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
        // A market app answers: it gets the market address.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), new ResolveInfo());
        // The same view, clicked again after a market handler is added, now sends the market
        // address, so the choice is made on every click.
        rate.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(market, started.getData());
    }

    @Test
    public void feedbackSubmitsOnlyWithBothFields() {
        FeedBackActivity activity = open(FeedBackActivity.class, new Intent(app, FeedBackActivity.class));
        assertEquals("Feedback", title(activity));
        // Submit becomes clickable only when both content and ep are non-empty, and stops being
        // clickable as soon as either is emptied again.
        assertFalse(activity.binding.submit.isClickable());
        activity.binding.content.setText("It crashes");
        assertFalse(activity.binding.submit.isClickable());
        activity.binding.ep.setText("me@example.com");
        assertTrue(activity.binding.submit.isClickable());
        activity.binding.content.setText("");
        assertFalse(activity.binding.submit.isClickable());
        activity.binding.content.setText("It crashes");
        // With both fields filled in, the click shows the success toast and finishes the screen.
        activity.binding.submit.performClick();
        assertEquals(app.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    // Site -> Temperature -> Site: the picker marks the stored unit, returns the pick, Site stores and shows it.
    @Test
    public void temperatureRoundTripStoresUnit() {
        SiteActivity site = open(SiteActivity.class, new Intent(app, SiteActivity.class));
        // ℃ is what Site shows when nothing is stored, the same default this test gives to
        // getString below.
        assertEquals("℃", site.binding.temperature.getText().toString());
        ((View) site.binding.temperature.getParent()).performClick();
        // The row starts the picker for a result; the recorded intent is used to open the picker,
        // so the picker gets exactly what Site put in it.
        ShadowActivity.IntentForResult request = shadowOf(site).getNextStartedActivityForResult();
        TemperatureActivity picker = open(TemperatureActivity.class, request.intent);
        // img0 marks ℃ and img1 marks ℉; only the mark for the current unit is visible.
        assertEquals(View.VISIBLE, picker.binding.img0.getVisibility());
        assertEquals(View.GONE, picker.binding.img1.getVisibility());
        ((View) picker.binding.img1.getParent()).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(site).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("℉", site.binding.temperature.getText().toString());
        // Picking a temperature leaves the language row at its 中文 default.
        assertEquals("中文", site.binding.language.getText().toString());
        // The read defaults to ℃, so this passes only if ℉ was actually written.
        assertEquals("℉", PrefsUtils.getString("TEMPERATURE_STATE", "℃"));
        // Opened again, the picker marks the stored unit.
        picker = open(TemperatureActivity.class, new Intent(app, TemperatureActivity.class));
        assertEquals(View.GONE, picker.binding.img0.getVisibility());
        assertEquals(View.VISIBLE, picker.binding.img1.getVisibility());
    }

    @Test
    public void languagePickerReturnsChoiceToSite() {
        SiteActivity site = open(SiteActivity.class, new Intent(app, SiteActivity.class));
        assertEquals("中文", site.binding.language.getText().toString());
        ((View) site.binding.language.getParent()).performClick();
        ShadowActivity.IntentForResult request = shadowOf(site).getNextStartedActivityForResult();
        LanguageActivity picker = open(LanguageActivity.class, request.intent);
        // As with temperature, img0 (中文) is marked first and tapping the img1 row returns English.
        assertEquals(View.VISIBLE, picker.binding.img0.getVisibility());
        assertEquals(View.GONE, picker.binding.img1.getVisibility());
        ((View) picker.binding.img1.getParent()).performClick();
        shadowOf(site).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("English", site.binding.language.getText().toString());
        // Picking a language leaves the temperature at ℃.
        assertEquals("℃", site.binding.temperature.getText().toString());
        assertEquals("English", PrefsUtils.getString("LANGUAGE_STATE", "中文"));
    }

    @Test
    public void guideAndTermsShowTheirTitles() {
        // page() still finds Home after the Mine tab has been tapped, because it searches every
        // fragment the activity's manager holds.
        page(FragmentHome.class).binding.honeGuide.performClick();
        assertEquals("Guide", title(next(GuideActivity.class)));
        // Terms takes its title from the "title" extra and shows it both in the action bar and in
        // its content view.
        TermsActivity terms = open(TermsActivity.class, new Intent(app, TermsActivity.class).putExtra("title", "Terms of use"));
        assertEquals("Terms of use", title(terms));
        assertEquals("Terms of use", terms.binding.content.getText().toString());
    }
}
