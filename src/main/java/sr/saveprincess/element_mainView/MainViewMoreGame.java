/*
 * Draws an unscaled image at the top-left corner and reports whether a point falls inside it. The
 * bitmap is loaded here through LoadImage, not shared from mainView.
 */
package sr.saveprincess.element_mainView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.R;
import sr.saveprincess.content.LoadImage;
import sr.saveprincess.view.MainView;

/**
 * 推荐游戏
 */
public class MainViewMoreGame {
	MainView mainView;
	//界面
	public Bitmap bmp;
	
	//图片长宽
	public float width;
	public float height;
	
	//位置
	public float weizhix;
	public float weizhiy;
	
	public MainViewMoreGame(MainView mainView) {
		this.mainView = mainView;
		
		//初始化图片
		bmp = LoadImage.createImageById(mainView.mainSurfaceView.mainActivity, R.drawable.mainview_moregame);
		
		//获取图片的宽、高
		width = bmp.getWidth();
		height = bmp.getHeight();
		
		//设置坐标
		weizhix = 0;
		weizhiy = 0;
	}

	public void myDraw(Canvas canvas, Paint paint){
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}

	public boolean isBeTouch(float x, float y) {
		// Bounds are in raw pixels because nothing is scaled; edge points do not count.
		if(x>weizhix && x<weizhix+width)
			if(y>weizhiy && y<weizhiy+height)
				return true;
		return false;
	}
}
