/*
 * Main-menu button that waits a set number of logic() calls, then slides left from the right
 * screen edge until it is centered under the logo. It draws a background bitmap with a text bitmap
 * centered on it, and buttonDown()/buttonUp() swap the background. The constructor reads
 * mainView.logo, so the logo must be built first.
 */
package sr.saveprincess.element_mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.MainView;

public class MainViewButton{
	public MainView mainView;
	//界面
	public Bitmap bmp_back_false;
	public Bitmap bmp_back_true;
	public Bitmap bmp_wenzi;
	public Bitmap bmp_back;
	
	//图片长宽
	public float width_background;
	public float height_background;
	public float width_wenzi;
	public float height_wenzi;
	
	//缩放比率
	public float scale;
	
	//位置
	public float weizhix_background;
	public float weizhiy_background;
	
	//运动
	public static final float speed = 50;//运动速度
	public float weizhix_start;//起始位置
	public float weizhix_end;//结束位置
	
	//开始时间
	public float startTime;
	
	public final static int KAI_SHI=0;
	public final static int XUAN_XIANG=1;
	public final static int TUI_CHU=2;
	public final static int DelayTime_KaiShi = 5;
	public final static int DelayTime_XuanXiang = 8;
	public final static int DelayTime_TuiChu = 11;
	
	public MainViewButton(MainView mainView,int type) {
		this.mainView = mainView;
		
		//获得界面
		bmp_back_false = this.mainView.bmp_button_false;
		bmp_back_true = this.mainView.bmp_button_true;
		
		bmp_back = bmp_back_false;
		
		//获取背景图片的宽、高
		width_background = bmp_back.getWidth();
		height_background = bmp_back.getHeight();
		
		//设置图片大小
		scale = MainActivity.screenW/800f;
		width_background*=scale;
		height_background*=scale;
		width_wenzi*=scale;
		height_wenzi*=scale;
		
		//根据按钮类型，设置位置、文字和延迟
		switch(type)
		{
		case KAI_SHI:
			bmp_wenzi = this.mainView.bmp_wenzi_kaishi;
			startTime = DelayTime_KaiShi;
			
			weizhiy_background = MainActivity.screenH/2f;
			break;
		case XUAN_XIANG:
			bmp_wenzi = this.mainView.bmp_wenzi_xuanxiang;
			startTime = DelayTime_XuanXiang;
			
			weizhiy_background = MainActivity.screenH*2f/3f;
			break;
		case TUI_CHU:
			bmp_wenzi = this.mainView.bmp_wenzi_tuichu;
			startTime = DelayTime_TuiChu;
			
			weizhiy_background = MainActivity.screenH*5f/6f;
			break;
		}
		// Text sizes stay unscaled because myDraw places the text inside a canvas already scaled
		// by scale. Any other type leaves bmp_wenzi null, and this call throws.
		width_wenzi = bmp_wenzi.getWidth();
		height_wenzi = bmp_wenzi.getHeight();
		
		//设置位置
		weizhix_background = weizhix_start = MainActivity.screenW;
		// Centers the button on the logo's scaled width.
		weizhix_end = mainView.logo.weizhix + mainView.logo.width/2f-width_background/2;
	}

	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		// Scaling about the top-left keeps that corner fixed, so the drawn box is exactly what
		// isBeTouched tests.
		canvas.scale(scale, scale, weizhix_background, weizhiy_background);
		canvas.drawBitmap(bmp_back, weizhix_background, weizhiy_background, paint);
		// width_background/scale is the raw width. With raw width 200 and text width 100, the text
		// starts 50 raw pixels in.
		canvas.drawBitmap(bmp_wenzi, weizhix_background+width_background/scale/2-width_wenzi/2, weizhiy_background+height_background/scale/2-height_wenzi/2, paint);
		canvas.restore();
	}

	public void logic() {
		// Counts frames: KAI_SHI starts moving on the 5th call, the others on the 8th and 11th.
		// Each later call moves 50 pixels left, clamped at weizhix_end.
		startTime--;
		if(startTime<=0)
		{
			startTime=0;
			weizhix_background-=speed;
			if(weizhix_background<=weizhix_end)
				weizhix_background=weizhix_end;
		}
	}

	public boolean isBeTouched(float x, float y) {
		if(x>weizhix_background && x<weizhix_background+width_background)
			if(y>weizhiy_background && y<weizhiy_background+height_background)
				return true;
		return false;
	}

	public void buttonDown() {
		bmp_back = bmp_back_true;
	}

	public void buttonUp() {
		bmp_back = bmp_back_false;
	}
}
