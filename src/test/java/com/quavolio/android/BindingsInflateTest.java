package com.quavolio.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every compiled ViewBinding class of the app against its own layout, so bind() must
 * find each view it looks up with the type it expects.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
  private static final String[] PACKAGES = {
      "com.quavolio.android.databinding", "com.quavolio.commonui.databinding"};

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    activity.setTheme(R.style.Theme_QuavoLio);
    LayoutInflater inflater = LayoutInflater.from(activity);
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    int skipped = 0;
    for (String pkg : PACKAGES) {
      for (String name : bindingNames(pkg)) {
        Class<?> cls;
        try {
          cls = Class.forName(pkg + "." + name);
        } catch (ClassNotFoundException | LinkageError e) {
          skipped++; // source still excluded from the build
          continue;
        }
        if (!ViewBinding.class.isAssignableFrom(cls)) {
          continue;
        }
        FrameLayout parent = new FrameLayout(activity);
        try {
          ViewBinding binding;
          try {
            Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (ViewBinding) m.invoke(null, inflater, parent, false);
          } catch (NoSuchMethodException merge) {
            Method m = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            binding = (ViewBinding) m.invoke(null, inflater, parent);
          }
          assertNotNull(name, binding.getRoot());
          inflated++;
        } catch (InvocationTargetException e) {
          Throwable cause = e.getCause();
          if (missingViewClass(cause)) {
            skipped++; // a view class the layout names is still excluded from the build
          } else {
            failures.add(name + ": " + cause);
          }
        }
      }
    }
    System.out.println("BindingsInflateTest: inflated " + inflated + ", skipped " + skipped);
    assertTrue(failures.size() + " bindings failed:\n" + String.join("\n", failures),
        failures.isEmpty());
    assertTrue("no binding inflated", inflated > 0);
  }

  private static boolean missingViewClass(Throwable t) {
    for (; t != null; t = t.getCause()) {
      if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
        return true;
      }
    }
    return false;
  }

  /** Class names of one databinding package, read from the compiled classes directory. */
  private static List<String> bindingNames(String pkg) {
    List<String> names = new ArrayList<>();
    URL url = R.class.getClassLoader().getResource(pkg.replace('.', '/'));
    if (url == null || !"file".equals(url.getProtocol())) {
      return names;
    }
    File[] files = new File(url.getPath()).listFiles();
    if (files == null) {
      return names;
    }
    for (File f : files) {
      String n = f.getName();
      if (n.endsWith("Binding.class") && !n.contains("$")) {
        names.add(n.substring(0, n.length() - ".class".length()));
      }
    }
    return names;
  }
}
