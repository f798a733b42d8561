/*
 * Game logo that drops from just above the screen top, right-aligned, and stops 20% of its height
 * below the top. logic() moves it 30 pixels per call, and myDraw() scales it about its top-left
 * corner.
 */
package sr.saveprincess.element_mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.MainView;

/**
 * 游戏Logo
 */
public class MainViewLogo {
	public MainView mainView;
	//图片
	public Bitmap bmp;
	
	//图片长宽
	public float width;
	public float height;
	
	//缩放比率
	public float scale;
	
	//位置
	public float weizhix;
	public float weizhiy;
	
	//运动
	public float speed=30;//运动速度
	public float weizhiy_start;//起始位置
	public float weizhiy_end;//结束位置
	
	//开始时间
	public int startTime=0;//计时器
	
	public MainViewLogo(MainView mainView)
	{
		this.mainView = mainView;
		
		//初始化图片
		bmp = this.mainView.bmp_logo;
		
		//获取图片的宽、高
		width = bmp.getWidth();
		height = bmp.getHeight();
		
		//设置图片大小
		scale = MainActivity.screenW/800f;
		width*=scale;
		height*=scale;
		
		//设置起始位置
		weizhix = MainActivity.screenW - width;
		weizhiy_start = height*-1;
		weizhiy_end = height*0.2f;
		weizhiy = weizhiy_start;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(scale, scale, weizhix, weizhiy);
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		canvas.restore();
	}

	public void logic() {
		// startTime starts at 0, so the logo moves from the first call on.
		startTime--;
		if(startTime<=0)
		{
			startTime=0;
			weizhiy+=speed;
			if(weizhiy>=weizhiy_end)
				weizhiy=weizhiy_end;
		}
	}
}
