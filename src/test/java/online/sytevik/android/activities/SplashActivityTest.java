package online.sytevik.android.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import online.sytevik.android.AppTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the launcher routes a new user to onboarding, a signed-out one to login, a signed-in one home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String nextScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void routesByOnboardingAndToken() {
        assertEquals(OnBoardingActivity.class.getName(), nextScreen());
        assertEquals(LoginActivity.class.getName(), nextScreen());
        AppTestSupport.signIn(RuntimeEnvironment.getApplication());
        assertEquals(HomeActivity.class.getName(), nextScreen());
    }
}
