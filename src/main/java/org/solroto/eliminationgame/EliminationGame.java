package org.solroto.eliminationgame;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.umeng.mobclickcpp.MobClickCppHelper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.solroto.channel.channel;
import org.solroto.channel.wrapper;

public class EliminationGame extends Cocos2dxActivity{
	static {
        // Both libraries load with the class, before onCreate, so the native methods in channel
        // and wrapper can be called from onCreate on.
        MobClickCppHelper.loadLibrary();
		System.loadLibrary("eliminationgame");
	}
	private static EliminationGame m_activity = null;
	
	@Override
    protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Must be set before channel.Init, whose getInfo calls getInstance().
		m_activity = this;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//友盟
		MobClickCppHelper.init(this);
		
		channel.Init(this);
		wrapper.InitAd();
    }
	
	public static EliminationGame getInstance()
	{
	       // Null until the first onCreate has run.
	       return m_activity;
	}
	
	@Override 
	protected void onStart()
	{
		super.onStart();
		wrapper.onStart();
	}

	@Override 
	protected void onResume()
	{
		super.onResume();
		HideyBar();
		wrapper.onResume();
	}

	@Override 
	protected void onPause() { 
		wrapper.onPause();
        super.onPause(); 
	}

	@Override 
	protected void onDestroy()
	{
       wrapper.onDestroy();
		super.onDestroy();
	}
	
    @Override  
    public void onWindowFocusChanged(boolean hasFocus)  
    {  
        super.onWindowFocusChanged(hasFocus);  
        // Reapplied whenever focus returns, since the hidden bars can come back while another
        // window, such as a payment dialog, has focus.
        if (hasFocus)  
            HideyBar();  
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
            super.onActivityResult(requestCode, resultCode, data);
    }  
    
    @SuppressLint("InlinedApi") 
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void HideyBar()
    {
    	System.out.println("------ HideyBar ------");
    	// SYSTEM_UI_FLAG_IMMERSIVE_STICKY needs API 19; older devices keep their system bars.
    	if (Build.VERSION.SDK_INT >= 19) {
    	    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    	            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    	            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    	            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏虚拟按键
    	            | View.SYSTEM_UI_FLAG_FULLSCREEN // 全屏
    	            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 粘滞式沉浸全屏
    	    );
    	}
    }
}
