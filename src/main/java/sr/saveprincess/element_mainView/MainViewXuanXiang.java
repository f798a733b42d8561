/*
 * Options panel centered on the screen that unfolds vertically from its middle. It has two round
 * toggles, for sound effects and music, and two long buttons that switch views. Layout is computed
 * in unscaled bitmap pixels, and myDraw scales the whole canvas by screenW/800 about the screen
 * center. logic() widens the clip window each frame. onTouchEvent maps a release back to layout
 * coordinates; any release outside the four buttons calls mainView.gotoNormalState(). The toggles
 * flip static mute flags on MainActivity.
 */
package sr.saveprincess.element_mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.MainView;

/**
 * 主界面-选项
 */
public class MainViewXuanXiang {
	MainView mainView;
	//界面
	public Bitmap bmp_background;
	
	//自定义界面
	public Bitmap bmp_wenzi_bangzhu;
	public Bitmap bmp_wenzi_guanyu;
	public Bitmap bmp_yinxiao_false;
	public Bitmap bmp_yinxiao_true;
	public Bitmap bmp_yinyue_false;
	public Bitmap bmp_yinyue_true;
	
	public Bitmap bmp_button_bangzhu;
	public Bitmap bmp_button_guanyu;
	public Bitmap bmp_button_yinxiao;
	public Bitmap bmp_button_yinyue;
	public Bitmap bmp_yinyue;
	public Bitmap bmp_yinxiao;
	public Bitmap bmp_wenzi_youxixuanxiang;
	
	//图片长宽
	public float width_background;
	public float height_background;
	public float width_button_chang;
	public float height_button_chang;
	public float width_button_yuan;
	public float height_button_yuan;	
	public float width_wenzi;
	public float height_wenzi;
	public float width_yinyue;
	public float height_yinyue;
	public float width_youxixuanxiang;
	public float height_youxixuanxiang;
	
	//位置
	public float weizhix_background;
	public float weizhiy_background;
	public float weizhix_guanyu;
	public float weizhiy_guanyu;
	public float weizhix_bangzhu;
	public float weizhiy_bangzhu;
	public float weizhix_yinxiao;
	public float weizhiy_yinxiao;
	public float weizhix_yinyue;
	public float weizhiy_yinyue;
	public float weizhix_youxixuanxiang;
	public float weizhiy_youxixuanxiang;
	
	//运动
	public float startPositionUp;//起始位置
	public float startPositionDown;
	public float speed=30;//运动速度
	
	//缩放比率
	public float scale;
	
	public MainViewXuanXiang(MainView mainView)
	{
		this.mainView = mainView;
		
		//获得界面
		bmp_background = this.mainView.bmp_xuanxiang_background;
		
		//获得自定义界面
		bmp_button_bangzhu = this.mainView.bmp_xuanxiang_button_chang;
		bmp_button_guanyu = this.mainView.bmp_xuanxiang_button_chang;
		bmp_button_yinxiao = this.mainView.bmp_xuanxiang_button_yuan;
		bmp_button_yinyue = this.mainView.bmp_xuanxiang_button_yuan;
		bmp_wenzi_bangzhu = this.mainView.bmp_xuanxiang_wenzi_bangzhu;
		bmp_wenzi_guanyu = this.mainView.bmp_xuanxiang_wenzi_guanyu;
		bmp_yinxiao_false = this.mainView.bmp_xuanxiang_yinxiao_false;
		bmp_yinxiao_true = this.mainView.bmp_xuanxiang_yinxiao_true;
		bmp_yinyue_false = this.mainView.bmp_xuanxiang_yinyue_false;
		bmp_yinyue_true = this.mainView.bmp_xuanxiang_yinyue_true;
		
		// The icons start from the current flags, so the panel shows settings already chosen.
		if(MainActivity.isMuteYinXiao)
			bmp_yinxiao = bmp_yinxiao_false;
		else
			bmp_yinxiao = bmp_yinxiao_true;
		
		if(MainActivity.isMuteYinYue)
			bmp_yinyue = bmp_yinyue_false;
		else
			bmp_yinyue = bmp_yinyue_true;
		
		bmp_wenzi_youxixuanxiang = this.mainView.bmp_xuanxiang_youxixuanxiang;
		
		//获取图片和文字的宽、高
		width_background = bmp_background.getWidth();
		height_background = bmp_background.getHeight();
		width_button_chang = bmp_button_bangzhu.getWidth();
		height_button_chang = bmp_button_bangzhu.getHeight();
		width_button_yuan = bmp_button_yinxiao.getWidth();
		height_button_yuan = bmp_button_yinxiao.getHeight();
		width_wenzi = bmp_wenzi_bangzhu.getWidth();
		height_wenzi = bmp_wenzi_bangzhu.getHeight();
		width_yinyue = bmp_yinxiao_false.getWidth();
		height_yinyue = bmp_yinyue_false.getHeight();
		width_youxixuanxiang = bmp_wenzi_youxixuanxiang.getWidth();
		height_youxixuanxiang = bmp_wenzi_youxixuanxiang.getHeight();
		
		//设置背景位置
		weizhix_background = MainActivity.screenW/2f - width_background/2;
		weizhiy_background = MainActivity.screenH/2f - height_background/2;
		
		//设置按钮位置
		weizhix_guanyu = MainActivity.screenW/2f-width_button_chang/2;
		// The long buttons sit at 5/8 and 7/8 of the panel height; the round toggles sit at 1/4
		// height and at 1/4 and 3/4 of the width.
		weizhiy_guanyu = weizhiy_background + height_background*5f/8f;
		weizhix_bangzhu = MainActivity.screenW/2f-width_button_chang/2;
		weizhiy_bangzhu = weizhiy_background + height_background*7f/8f;
		
		weizhix_yinxiao = weizhix_background + width_background/4f - width_button_yuan/2;
		weizhiy_yinxiao = weizhiy_background + height_background/4f;
		weizhix_yinyue = weizhix_background + width_background*3f/4f-width_button_yuan/2;
		weizhiy_yinyue = weizhiy_background + height_background/4f;
		
		weizhix_youxixuanxiang = weizhix_background + width_background/2f-width_youxixuanxiang/2;
		weizhiy_youxixuanxiang = weizhiy_background + height_youxixuanxiang/2;
		
		//设置界面运动
		startPositionUp = MainActivity.screenH/2f;
		startPositionDown = MainActivity.screenH/2f;
		
		//设置缩放
		scale = MainActivity.screenW/800f;
		
	}
	
	public void myDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.scale(scale, scale, MainActivity.screenW/2f, MainActivity.screenH/2f);
		
		//按展开进度裁剪显示区域
		canvas.clipRect(weizhix_background, startPositionUp, weizhix_background+width_background, startPositionDown);
		
		//绘制界面
		canvas.drawBitmap(bmp_background, weizhix_background, weizhiy_background, paint);
		canvas.drawBitmap(bmp_wenzi_youxixuanxiang, weizhix_youxixuanxiang, weizhiy_youxixuanxiang, paint);
		
		canvas.drawBitmap(bmp_button_bangzhu, weizhix_bangzhu, weizhiy_bangzhu, paint);
		canvas.drawBitmap(bmp_button_guanyu, weizhix_guanyu, weizhiy_guanyu, paint);
		canvas.drawBitmap(bmp_button_yinxiao, weizhix_yinxiao, weizhiy_yinxiao, paint);
		canvas.drawBitmap(bmp_button_yinyue, weizhix_yinyue, weizhiy_yinyue, paint);
		// Toggle icons and button texts are drawn at the same top-left as their buttons, on top of
		// them.
		canvas.drawBitmap(bmp_yinxiao, weizhix_yinxiao, weizhiy_yinxiao, paint);
		canvas.drawBitmap(bmp_yinyue, weizhix_yinyue, weizhiy_yinyue, paint);
		canvas.drawBitmap(bmp_wenzi_bangzhu, weizhix_bangzhu, weizhiy_bangzhu, paint);
		canvas.drawBitmap(bmp_wenzi_guanyu, weizhix_guanyu, weizhiy_guanyu, paint);
		
		canvas.restore();
	}

	public void logic() {
		//界面展开运动
		if(startPositionUp>weizhiy_background)
			startPositionUp-=speed;
		else
			startPositionUp = weizhiy_background;
		
		if(startPositionDown<weizhiy_background+height_background)
			startPositionDown+=speed;
		else
			startPositionDown=weizhiy_background+height_background;
	}
	
	public void onTouchEvent(MotionEvent event) {
		float x1 = event.getX();
		float y1 = event.getY();
		
		//计算偏移量
		float position_x_scale = MainActivity.screenW/2f-width_background*scale/2f;
		// Screen-space top-left of the scaled panel. The mapping below reduces to center + (touch
		// - center)/scale.
		float position_y_scale = MainActivity.screenH/2f-height_background*scale/2f;//计算缩放后图像左上角
		float juli_x = x1 - position_x_scale;//计算距离图像左边的距离
		float juli_y = y1 - position_y_scale;
		
		float offsetX = weizhix_background;//计算需要偏移的量
		float offsetY = weizhiy_background;
		
		// Example: screenW 1600, scale 2, panel width 400, so weizhix_background is 600 and
		// position_x_scale is 400. A touch at 500 gives 100/2 + 600 = 650, the layout x drawn at
		// screen x 500.
		float x=juli_x/scale+offsetX; //touch到的逻辑坐标
	    float y=juli_y/scale+offsetY;

		switch(event.getAction())
		{
		// Only releases are handled, and hit tests ignore how far the panel has unfolded. The
		// first matching button acts and breaks, so the others and the fallback are skipped.
		case MotionEvent.ACTION_UP:
			if(x>weizhix_yinxiao && x<weizhix_yinxiao+width_button_yuan)
				if(y>weizhiy_yinxiao && y<weizhiy_yinxiao+height_button_yuan)
				{
					gotoYinXiao();
					mainView.playTouchSound();
					break;
				}
						
			if(x>weizhix_yinyue && x<weizhix_yinyue+width_button_yuan)
				if(y>weizhiy_yinyue && y<weizhiy_yinyue+height_button_yuan)
				{
					gotoYinYue();
					mainView.playTouchSound();
					break;
				}
			
			if(x>weizhix_guanyu && x<weizhix_guanyu+width_button_chang)
				if(y>weizhiy_guanyu && y<weizhiy_guanyu+height_button_chang)
				{
					gotoAboutView();
					mainView.playTouchSound();
					break;
				}
			
			if(x>weizhix_bangzhu && x<weizhix_bangzhu+width_button_chang)
				if(y>weizhiy_bangzhu && y<weizhiy_bangzhu+height_button_chang)
				{
					gotoHelpView();
					mainView.playTouchSound();
					break;
				}
			
			// Releases that miss every button fall through to here.
			mainView.gotoNormalState();
			break;

		}
	}

	/**
	 * Only flips the flag and the icon; nothing is started or paused here.
	 */
	public void gotoYinXiao() {
		MainActivity.isMuteYinXiao = !MainActivity.isMuteYinXiao;
		if(MainActivity.isMuteYinXiao)
		{
			bmp_yinxiao = bmp_yinxiao_false;
		}
		else
		{
			bmp_yinxiao = bmp_yinxiao_true;
		}
	}
	
	/**
	 * Unlike the effects toggle, this also starts or pauses playback through mainView to match the
	 * new flag.
	 */
	public void gotoYinYue()
	{
		MainActivity.isMuteYinYue = !MainActivity.isMuteYinYue;
		if(!MainActivity.isMuteYinYue)
		{
			mainView.startSound();
			bmp_yinyue = bmp_yinyue_true;
		}
		else
		{
			mainView.pauseSound();
			bmp_yinyue = bmp_yinyue_false;
		}	
	}
	
	//跳转到关于界面
	public void gotoAboutView(){
		mainView.mainSurfaceView.gotoNextView(5);
	}
	
	//跳转到帮助界面
	public void gotoHelpView(){
		mainView.mainSurfaceView.gotoNextView(7);
	}
}
