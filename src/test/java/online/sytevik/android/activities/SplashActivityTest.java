/*
 * Checks where the launcher sends a user, and the onboarding flow. nextScreen() builds a fresh
 * SplashActivity and reports which screen it starts. routesByOnboardingAndToken relies on state
 * kept between calls: the first launch goes to onboarding, the second to login, and after sign-in
 * to home. The second test pages onboarding with its Next button and follows on into the tutorial
 * and its skip.
 */
package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import online.sytevik.android.AppTestSupport;
import online.sytevik.android.R;
import online.sytevik.android.kotlin.activity.TutorialVideoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: the launcher routes a new user to onboarding, a signed-out one to login, a signed-in one
 * home; onboarding pages through to the tutorial, which leads to login.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Each call builds a new splash, so a later call sees whatever the earlier ones stored.
     */
    private String nextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void routesByOnboardingAndToken() {
        assertEquals(OnBoardingActivity.class.getName(), nextScreen());
        // Nothing changes between these two calls except the first launch, so that launch must
        // have recorded onboarding as seen.
        assertEquals(LoginActivity.class.getName(), nextScreen());
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        assertEquals(HomeActivity.class.getName(), nextScreen());
    }

    @Test
    public void onboardingPagesLeadToTutorialThenLogin() {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.container);
        View next = onboarding.findViewById(R.id.btnNext);
        next.performClick();
        // Idles the main looper so the page change posted by the click finishes before the next
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two clicks move the pager from page 0 to page 2.
        assertEquals(2, pager.getCurrentItem());
        // A click on the last page starts the tutorial instead of paging, and it finishes
        // onboarding.
        next.performClick();
        Intent tutorial = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(TutorialVideoActivity.class.getName(), tutorial.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        TutorialVideoActivity video = Robolectric.buildActivity(TutorialVideoActivity.class, tutorial).setup().get();
        video.findViewById(R.id.txt_skip).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
    }
}
