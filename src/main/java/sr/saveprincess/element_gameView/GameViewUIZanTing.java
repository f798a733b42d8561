package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

/**
 * UI的暂停按钮
 * @see sr.saveprincess.view.GameView
 */
public class GameViewUIZanTing{	
	
	public GameView gameView;
	
	/**
	 * 图片
	 */
	public Bitmap bmp;
	
	/**
	 * 位置
	 */
	public float weizhix;
	public float weizhiy;
	
	public float width;
	public float height;
	
	public GameViewUIZanTing(GameView gameView){
		this.gameView=gameView;
		bmp=this.gameView.bmp_ui_zanting;
		//初始化位置
		weizhix=MainActivity.screenW*10/14.0f;
		weizhiy=0;
		width=bmp.getWidth();
		height=bmp.getHeight();
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
	}
	/**
	 * 判断图标是否被触摸
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean isBeTouch(float x,float y){
		boolean isTouch=false;
		float width=this.width*MainActivity.gameObjectScale;
		float height=this.height*MainActivity.gameObjectScale;
		// The bounds are half the scaled width either side of the bitmap's centre.
		if(x>weizhix+this.width/2-width/2 && x<weizhix+this.width/2+width/2 && y>weizhiy && y<weizhiy+height){
			isTouch=true;
		}
		return isTouch;
	}
}
