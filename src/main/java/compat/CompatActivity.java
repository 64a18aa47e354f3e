package compat;

import androidx.fragment.app.FragmentActivity;

/**
 * The base class of the scanner screens.
 */
public class CompatActivity extends FragmentActivity {
}
