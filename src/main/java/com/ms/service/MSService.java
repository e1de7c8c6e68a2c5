package com.ms.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.ms.c.b;
import com.ms.c.d;

public class MSService extends Service {
	private final String tag = "MSService";
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		startForeground(-1, new Notification());
		Log.d(tag, "MSService onCreate");
	}
	
	@Override
	public void onDestroy() {
		Log.d(tag, "MSService onDestroy");
		stopForeground(true);
		d.a();
		d.c();
		// Restarts the service as it is torn down unless b.a().a_2 is true, so stopping it only
		// sticks while that flag is set.
		if(!b.a().a_2)
		{
			startService(new Intent(this,MSService.class));
		}
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		Log.d(tag, "MSService onStart");
		d.a().a_2 = 20;
		if (!b.a().h.equals("<未知>")) {
			Log.d(tag, "1111111111");
			d.a().b();
		} else {
			Log.d(tag, "222222222");
			d.a().a(true);
		}
	}
	
	/**
	 * The default implementation calls onStart, so the work in onStart runs on every start
	 * request.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// We want this service to continue running until it is explicitly
		// stopped, so return sticky.
		return super.onStartCommand(intent, START_STICKY, startId);
	}

}
