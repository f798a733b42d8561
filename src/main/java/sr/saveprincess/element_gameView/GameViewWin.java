/*
 * Shows a centred win picture, with a different image on the last checkpoint, holds it for a
 * countdown of logic() calls, and then leaves the game view. With frame at 1, bmpIndex stays at 0,
 * so each logic() call goes straight to decrementing freenzenTime. The 20th call triggers
 * gotoNextView.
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
 * 当游戏赢的时候要显示的东西
 */
public class GameViewWin{
	public Bitmap bmp_zu;
	//当前第几张
	public int bmpIndex=0;
	//有几个帧组成
	public int frame=1;
	
	//显示时间，当这个为0的时候，进入下一界面
	public int freenzenTime=20;
	
	public float width;
	public float height;
	
	public float weizhix;
	public float weizhiy;
	
	public float weizhix_draw;
	public float weizhiy_draw;
	
	public GameView gameView;
	
	public GameViewWin(GameView gameView){
		this.gameView=gameView;
		if(MainActivity.current_chickPoint==MainActivity.MAX_CHICKPOINT){			
			bmp_zu=LoadImage.createImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gamewin01);
		}else{
			bmp_zu=LoadImage.createImageById(this.gameView.mainSurfaceView.mainActivity, R.drawable.gamewin_null);
		}
		// The width is one frame of a horizontal strip; with frame 1, it is the whole bitmap.
		this.width=bmp_zu.getWidth()/frame;
		this.height=bmp_zu.getHeight();
		weizhix=MainActivity.screenW/2.0f-width/2;
		weizhiy=MainActivity.screenH/2.0f-height/2;
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		weizhix_draw=weizhix;
		weizhiy_draw=weizhiy;
		canvas.drawBitmap(bmp_zu, weizhix_draw, weizhiy_draw, paint);
	}
	
	public void logic(){
		if(bmpIndex>=frame-1){
			bmpIndex=frame-1;
			//减少显示时间
			freenzenTime--;
			if(freenzenTime<=0){
				gotoNextView();
			}
		}else{
			bmpIndex++;
		}
	}
	/**
	 * 进入下一界面
	 */
	public void gotoNextView(){
		// isDraw is cleared before switching views. The last checkpoint passes 2 to gotoNextView,
		// and any other checkpoint passes 3.
		gameView.isDraw=false;
		//查看当前关卡是不是游戏的最后一关
		if(MainActivity.current_chickPoint==MainActivity.MAX_CHICKPOINT){	
			gameView.mainSurfaceView.gotoNextView(2);
		}else{
			gameView.mainSurfaceView.gotoNextView(3);
		}
	}

}
