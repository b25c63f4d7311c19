/*
 * Swaps the fragment shown in a container. The overloads that take a class name build the fragment
 * with Fragment.instantiate and the given arguments, and every overload ends in the four-argument
 * replace. That method can empty the back stack, then replaces the container's content, can record
 * the step on the back stack, and commits. The fragment is returned even when the commit fails.
 */
package com.quavolio.android.utils;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quavolio.android.droidkit.log.Logger;

public class FragmentUtils {

	/**
	 * Bit flags that can be combined with |, e.g. FLAG_ADD_TO_BACK_STACK | FLAG_CLEAR_BACK_STACK =
	 * 2 | 4 = 6 turns on both behaviours.
	 */
	public static final int FLAG_ADD_TO_BACK_STACK = 1 << 1;
	public static final int FLAG_CLEAR_BACK_STACK = 1 << 2;

	public static Fragment replace(Context context, FragmentManager fm, int container, String fragmentClass, int flags) {
		return replace(context, fm, container, fragmentClass, null, flags);
	}
	
	public static Fragment replace(Context context, FragmentManager fm, int container, String fragmentClass) {
		return replace(context, fm, container, fragmentClass, null, 0);
	}
	
	public static Fragment replace(Context context, FragmentManager fm, int container, String fragmentClass, Bundle args) {
		return replace(context, fm, container, fragmentClass, args, 0);
	}
	
	public static Fragment replace(Context context, FragmentManager fm, int container, String fragmentClass, Bundle args, int flags) {
		return replace(fm, container, Fragment.instantiate(context, fragmentClass, args), flags);
	}
	
	/**
	 * With a null name and POP_BACK_STACK_INCLUSIVE the pop removes every entry before the new
	 * transaction starts, so flags 6 leave the new step as the only back stack entry. An
	 * IllegalStateException from the manager is logged and swallowed, so the returned fragment may
	 * not be attached.
	 */
	public static Fragment replace(FragmentManager fm, int container, Fragment fragment, int flags) {
		final boolean clearBackStack = (flags & FLAG_CLEAR_BACK_STACK) != 0;
		try {
			if (clearBackStack) {
				fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}
			
			final FragmentTransaction ft = fm.beginTransaction();
			// The tag is the fragment's fully qualified class name, so
			// findFragmentByTag(SomeFragment.class.getName()) can find it later.
			ft.replace(container, fragment, fragment.getClass().getName());
			if ((flags & FLAG_ADD_TO_BACK_STACK) != 0) {
				ft.addToBackStack(null);
			}
			ft.commit();
		} catch (IllegalStateException e) {
			Logger.error(e.getMessage());
		}
		
		return fragment;
	}
}
