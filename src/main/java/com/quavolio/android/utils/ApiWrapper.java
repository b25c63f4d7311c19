/*
 * Creates one LeoApiImpl for the given non-null context on first use and hands it out. close()
 * shuts it down and clears it, so the next getApi() builds a fresh one. Both methods lock on this.
 */
package com.quavolio.android.utils;

import android.content.Context;

import com.quavolio.android.api.LeoApi;
import com.quavolio.android.api.LeoApiImpl;

public class ApiWrapper {
	private LeoApi mApi;
	private Context mContext;
	
	public ApiWrapper(Context context) {
		if (context == null) throw new IllegalArgumentException("Context cannot be null");
		
		mContext = context;
	}
	
	public LeoApi getApi() {
		LeoApi api;
		synchronized (this) {
			if (mApi == null)
				mApi = new LeoApiImpl(mContext);
			api = mApi;
		}
		
		return api;
	}
	
	public void close() {
		synchronized (this) {
			if (mApi != null) {
				mApi.close();
				mApi = null;
			}
		}
	}
}
