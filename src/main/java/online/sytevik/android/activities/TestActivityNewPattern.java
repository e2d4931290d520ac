package online.sytevik.android.activities;

/**
 * New-pattern (sectioned) test, opened from InstructionsActivity, MyTestAdapter and
 * QuestionListActivityNewPattern with id, t_type and the reattempt flags: DpsTestActivity takes a
 * test from those same extras.
 */
public class TestActivityNewPattern extends DpsTestActivity {
}
