package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Small replacement for androidx.viewbinding (not served here): finds a view below a binding's
 * root.
 */
public final class ViewBindings {
  private ViewBindings() {
  }

  /** The first descendant of rootView with the given id, or null; rootView itself is not matched. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return (T) view;
      }
    }
    return null;
  }
}
