/*
 * Draws a potion button, red or blue by type, with the player's count of that potion as a row of
 * digit bitmaps on it. The constructor takes a centre x and a y below the button and sizes the
 * background from its bitmap. It also fills everyNumber from the player. logic() refreshes the
 * digits and recentres them each frame, and myDraw() paints the background and then the digits.
 * isBeTouched checks hits against the background area only.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;

/**
 * UI药水按钮
 * @see sr.saveprincess.element_gameView.GameViewUI
 */
public class GameViewUIYaoShuiButton{
	public float weizhix_background;
	public float weizhiy_background;
	public float width_bakcground;
	public float height_background;
	public Bitmap bmp;
	public static final int TYPE_HONG=0x01;
	public static final int TYPE_LAN=0x02;
	public int type=TYPE_HONG;
	public GameViewUI gameViweUI;
	//显示数量的
	public Bitmap bmpzu_yaoshui[];
	//每位数字
	public float weizhix_shuliang;
	public float weizhiy_shuliang;
	public float width_shuliang;
	public float height_shuliang;
	public int everyNumber[];
	public GameViewUIYaoShuiButton(GameViewUI gameViewUI,int type,float weizhix,float weizhiy){
		this.gameViweUI=gameViewUI;
		this.type=type;
		switch(this.type){
		case TYPE_HONG:
			bmp=gameViewUI.gameView.bmp_ui_yaoshui_hong;
			break;
		case TYPE_LAN:
			bmp=gameViewUI.gameView.bmp_ui_yaoshui_lan;
			break;
		}
		width_bakcground=bmp.getWidth();
		height_background=bmp.getHeight();
		weizhix_background=weizhix-width_bakcground/2.0f;
		// The top edge is placed 1.2 background heights above the given y.
		weizhiy_background=weizhiy-height_background*1.2f;
		
		bmpzu_yaoshui=gameViewUI.gameView.bmp_ui_jinbi_shuzi;
		width_shuliang=bmpzu_yaoshui[0].getWidth();
		height_shuliang=bmpzu_yaoshui[0].getHeight();
		// The digits start at 165/232 of the background width, and their top sits 1.5 digit
		// heights above the background's bottom.
		weizhix_shuliang=weizhix_background+width_bakcground*165/232.0f;
		weizhiy_shuliang=weizhiy_background+height_background-height_shuliang*1.5f;
		upDataCount();
	}
	/**
	 * 绘制按钮背景以及药水数量
	 * @param canvas
	 * @param paint
	 */
	public void myDraw(Canvas canvas,Paint paint){
		canvas.drawBitmap(bmp, weizhix_background, weizhiy_background, paint);
		//绘制数字
		for(int i=0;i<everyNumber.length;i++){
			// Each digit value indexes bmpzu_yaoshui directly, and the digits are laid side by
			// side, one digit width apart.
			canvas.drawBitmap(bmpzu_yaoshui[everyNumber[i]], weizhix_shuliang+width_shuliang*i, weizhiy_shuliang, paint);
		}
	}
	/**
	 * 按钮逻辑
	 */
	public void logic(){
		// The recentring shifts the row left by half its width. For a two-digit count, it starts
		// one digit width left of the 165/232 mark.
		upDataCount();
		//数字居中
		weizhix_shuliang=weizhix_background+width_bakcground*165/232.0f-width_shuliang*(everyNumber.length/2.0f);
	}
	/**
	 * 更新药水的数量
	 */
	public void upDataCount(){
		switch(type){
		case TYPE_HONG:
			everyNumber=splitNumer(gameViweUI.gameView.player.hongyaoshuiCount+"");
			break;
		case TYPE_LAN:
			everyNumber=splitNumer(gameViweUI.gameView.player.lanyaoshuiCount+"");
			break;
		}
	}
	/**
	 * 判断按钮是否被碰
	 * @param x
	 * @param y
	 * @return
	 */
	public boolean isBeTouched(float x,float y){
		float width=width_bakcground*MainActivity.gameObjectScale;
		float height=height_background*MainActivity.gameObjectScale;
		// x excludes the right edge while y includes both edges. The size is scaled by
		// gameObjectScale but the origin is not.
		if(x>=weizhix_background && x<weizhix_background+width
		&& (y>=weizhiy_background && y<=weizhiy_background+height)){
		}else{
			return false;
		}
		return true;
	}
	/**
	 * 药水按钮被碰
	 */
	public void beTouched(){
		
	}
	/**
	 * 药水按钮不接触
	 */
	public void notBeTouched(){
		
	}
	/**
	 * 将整数拆开每位放入数组
	 * @param inputstring
	 * @return
	 */
	public int[] splitNumer(String inputstring){
		// Builds the highest place value from the string length, then peels off digits with
		// division and remainder. For "307", tem starts at 100 and yields 3, 0, 7, and "0" yields
		// a single 0.
		int length=inputstring.length();
		int returnint[]=new int[length];
		int tem=1;
		for(int i=0;i<length-1;i++){
			tem*=10;
		}
		int input=Integer.parseInt(inputstring);
		for(int i=0;i<length;i++){
			returnint[i]=input/tem;
			input=input%tem;
			tem=tem/10;
		}
		return returnint;
	}
}
