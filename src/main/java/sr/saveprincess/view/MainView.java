package sr.saveprincess.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import sr.saveprincess.element_mainView.MainViewLogo;

//主菜单界面 (skeleton: to be filled)
public class MainView {
	public MainSurfaceView mainSurfaceView;
	public MainViewLogo logo;
	public Bitmap bmp_logo;
	public Bitmap bmp_button_false;
	public Bitmap bmp_button_true;
	public Bitmap bmp_wenzi_kaishi;
	public Bitmap bmp_wenzi_xuanxiang;
	public Bitmap bmp_wenzi_tuichu;
	public Bitmap bmp_xuanxiang_background;
	public Bitmap bmp_xuanxiang_button_chang;
	public Bitmap bmp_xuanxiang_button_yuan;
	public Bitmap bmp_xuanxiang_wenzi_bangzhu;
	public Bitmap bmp_xuanxiang_wenzi_guanyu;
	public Bitmap bmp_xuanxiang_yinxiao_false;
	public Bitmap bmp_xuanxiang_yinxiao_true;
	public Bitmap bmp_xuanxiang_yinyue_false;
	public Bitmap bmp_xuanxiang_yinyue_true;
	public Bitmap bmp_xuanxiang_youxixuanxiang;
	public int currentState = 0;

	public MainView(MainSurfaceView mainSurfaceView) {
		this.mainSurfaceView = mainSurfaceView;
	}

	public void init() {
	}

	public void myDraw(Canvas canvas, Paint paint) {
	}

	public void logic() {
	}

	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

	public void startSound() {
	}

	public void pauseSound() {
	}

	public void playTouchSound() {
	}

	public void gotoPause() {
	}

	public void gotoNormalState() {
	}
}
