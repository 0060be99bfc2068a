package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's activities; it adds nothing to AppCompatActivity.
 */
public class ActivityBase extends AppCompatActivity {
}
