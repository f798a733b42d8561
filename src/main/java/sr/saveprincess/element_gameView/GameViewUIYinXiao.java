/*
 * Shows a sound toggle icon centred at a quarter of the screen width on the top edge, and flips
 * the global mute flags when touched. Each toggle forces the music and sound-effect flags to be
 * equal. It then updates the icon and starts or stops GameView's sound to match.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.R;
import sr.saveprincess.content.LoadImage;
import sr.saveprincess.view.GameView;

/**
 * UI的音效开关
 */
public class GameViewUIYinXiao{
	GameView gameView;
	/**
	 * 音效开、关图片
	 */
	public Bitmap bmp_kai,bmp_guan;
	public Bitmap bmp;
	
	public float weizhix;
	public float weizhiy;
	public float width;
	public float height;
	
	public GameViewUIYinXiao(GameView gameView){
		this.gameView=gameView;
		bmp_kai=LoadImage.createImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_yinxiao_kai);
		bmp_guan=LoadImage.createImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gameview_ui_yinxiao_guan);
		// At creation, the off icon appears only when both flags are muted.
		if(MainActivity.isMuteYinYue==true && MainActivity.isMuteYinXiao==true){
			bmp=bmp_guan;
		}else{
			bmp=bmp_kai;
		}	
		width=bmp.getWidth();
		height=bmp.getHeight();
		weizhix=MainActivity.screenW/4.0f-width/2;
		weizhiy=0;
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
		// The hit area is widened. Horizontally it runs from 1.5 scaled widths left of the icon
		// centre to one scaled width right of it. Vertically it runs down to 1.5 scaled heights.
		// With width 40 and scale 1, that spans 60 left to 40 right of centre.
		if(x>weizhix+this.width/2-width*1.5f && x<weizhix+this.width/2+width
				&& y>weizhiy && y<weizhiy+height*1.5f){
			isTouch=true;
		}
		return isTouch;
	}
	/**
	 * 操作音乐开关
	 */
	public void setMusic(){
		MainActivity.isMuteYinYue=!MainActivity.isMuteYinYue;
		MainActivity.isMuteYinXiao=MainActivity.isMuteYinYue;//要将音乐和音效设置成一样的
		if(MainActivity.isMuteYinYue==true){
			bmp=bmp_guan;
		}else{
			bmp=bmp_kai;
		}
		if(MainActivity.isMuteYinXiao==true){
			gameView.stopSound();
		}else{
			gameView.startSound();
		}
	}
}
