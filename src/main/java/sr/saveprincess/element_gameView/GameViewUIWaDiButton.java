/*
 * Draws the dig button near the bottom of the screen, makes it blink while the player's foot point
 * rests on a destroyable obstacle, and toggles its pressed image on touch. logic() sets isFlash
 * from GameView's player and obstacle list, and myDraw() reads it, so logic should run before
 * drawing for the blink to match the current frame. isBeTouch and notBeTouch share bmp_wadi as the
 * pressed/unpressed state.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

/**
 * UI挖地按钮
 */
public class GameViewUIWaDiButton{
	/**
	 * Starts the same as bmp_wadi; isBeTouch flips bmp_wadi between this and bmp_wadi_true on each
	 * hit.
	 */
	public Bitmap bmp_wadi_false;//按钮未按下的图片
	public Bitmap bmp_wadi_true;//按钮按下的图片
	public Bitmap bmp_wadi;
	//闪烁时叠加的bmp
	public Bitmap bmp_shanshuo;
	//提示用的箭头
	public Bitmap bmp_jiantou;
	//按钮是否闪烁
	public boolean isFlash;
	
	public GameView gameView;
	
	public float weizhix;
	public float weizhiy;
	public float width;
	public float height;
	
	/**
	 * Frame counter for the blink overlay. The overlay is drawn when the counter reaches
	 * flashSpeedMax, so with 3 it shows on one frame in three. Because the counter starts at 3,
	 * the first flashing frame shows it at once.
	 */
	public int flashSpeed=3;
	public int flashSpeedMax=3;
	
	public GameViewUIWaDiButton(GameView gameView){
		this.gameView=gameView;
		bmp_wadi_false=this.gameView.bmp_ui_wadi_false;
		bmp_wadi=bmp_wadi_false;
		bmp_wadi_true=this.gameView.bmp_ui_wadi_true;
		bmp_shanshuo=this.gameView.bmp_ui_wadi_shanshuo;
		bmp_jiantou=this.gameView.bmp_ui_wadi_jiantou;
		width=bmp_wadi.getWidth();
		height=bmp_wadi.getHeight();
		// The top edge sits 1.2 button heights above the screen bottom, and the button is centred
		// horizontally at 60% of the screen width.
		weizhiy=MainActivity.screenH-height*1.2f;
		weizhix=MainActivity.screenW*6.0f/10.0f-width/2;
	}
	
	public void myDraw(Canvas canvas,Paint paint){
		canvas.drawBitmap(bmp_wadi, weizhix, weizhiy, paint);
		if(isFlash==true){
			if(flashSpeed>=flashSpeedMax){
				flashSpeed=0;
				canvas.drawBitmap(bmp_shanshuo, weizhix, weizhiy, paint);
				//在第一章第三关，用箭头指向按键作提示
				if(MainActivity.current_scene==MainActivity.SCENE_LV_DI && MainActivity.current_chickPoint==3){						
					// The arrow is centred on the button, and its top sits 1.5 arrow heights above
					// the button.
					canvas.drawBitmap(bmp_jiantou, weizhix+width/2-bmp_jiantou.getWidth()/2, weizhiy-bmp_jiantou.getHeight()*1.5f, paint);
				}
			}
			flashSpeed++;
		}
	}
	/**
	 * 按钮更新
	 */
	public void logic(){
		//判断主角是否站在可破坏的障碍物上
		boolean isFlash=false;
		// Tests the player's foot point against each destroyable obstacle's rectangle, edges
		// included. The foot point is x offset by width*offsetPointX and y at the sprite's bottom.
		// The first match is enough, hence the break.
		for(int i=0;i<gameView.list_obstacle.size();i++){
			//找出能打破的
			if(gameView.list_obstacle.get(i).isableDestroy==true){
				//主角站在上面时闪动
				if((gameView.player.weizhiX+gameView.player.width*gameView.player.offsetPointX>=gameView.list_obstacle.get(i).weizhix) && (gameView.player.weizhiX+gameView.player.width*gameView.player.offsetPointX)<=(gameView.list_obstacle.get(i).weizhix+gameView.list_obstacle.get(i).width)
					&&(gameView.player.weizhiY+gameView.player.height>=gameView.list_obstacle.get(i).weizhiy) && (gameView.player.weizhiY+gameView.player.height)<=(gameView.list_obstacle.get(i).weizhiy+gameView.list_obstacle.get(i).heigth)){				
					isFlash=true;
					break;
				}
			}
		}
		this.isFlash=isFlash;
	}
	/**
	 * 判断这个按钮是否被触摸
	 * @param x
	 * @param y
	 */
	public boolean isBeTouch(float x,float y){
		boolean isTouch=false;
		float width=this.width*MainActivity.gameObjectScale;
		float height=this.height*MainActivity.gameObjectScale;
		// The hit box starts at the unscaled position but uses the size scaled by gameObjectScale,
		// and its edges are excluded.
		if(x>weizhix && x<weizhix+width && y>weizhiy && y<weizhiy+height){
			isTouch=true;
		}
		if(isTouch==true){
			//切换按下状态的图片
			if(bmp_wadi==bmp_wadi_false){
				bmp_wadi=bmp_wadi_true;
			}else if(bmp_wadi==bmp_wadi_true){
				bmp_wadi=bmp_wadi_false;
			}
		}
		return isTouch;
	}
	/**
	 * 按钮不被触摸
	 */
	public void notBeTouch(){
		if(bmp_wadi==bmp_wadi_true){
			//要变暗
			bmp_wadi=bmp_wadi_false;
		}
	}
}
