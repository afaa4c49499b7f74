package androidx.viewbinding;

import android.view.View;

/**
 * Small replacement for androidx.viewbinding (not served here): the type every generated binding
 * implements.
 */
public interface ViewBinding {
  View getRoot();
}
