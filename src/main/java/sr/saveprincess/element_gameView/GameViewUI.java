/*
 * Builds the in-game HUD widgets, then draws and updates them each frame. myDraw wraps each widget
 * or group in canvas.save, a scale by MainActivity.gameObjectScale about a pivot, and restore.
 * Because each scale is undone, they never stack, and each widget grows or shrinks toward the edge
 * or corner it is anchored to. logic ticks the widgets that have per-frame state; the direction
 * pads, skill buttons, pause, shop and sound buttons are not ticked here.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

public class GameViewUI {

	public GameView gameView;
	
	//攻击技能按钮
	public GameViewUIButton button_jineng_01;//必有
	public GameViewUIButton button_jineng_02;
	public GameViewUIButton button_jineng_03;
	public GameViewUIButton button_jineng_04;
	public GameViewUIButton button_jineng_gongji;
	
	//主角移动方向
	public GameViewUIDirection dir_up;
	public GameViewUIDirection dir_down;
	public GameViewUIDirection dir_left;
	public GameViewUIDirection dir_right;
	
	//保石调显示
	public GameViewUIBaoshiTiao baoShiTiao;
	
	//头像显示
	public GameViewUITouXiang touxiang;
	
	//暂停按钮
	public GameViewUIZanTing zanting;
	
	//商店按钮
	public GameViewUIShop shop;
	
	//血量条
	public GameViewUIHP hp;
	
	//音效按钮
	public GameViewUIYinXiao yinxiaoButton;
	
	//Map显示
	public GameViewUIMap map;
	
	//梯子按钮
	public GameViewUITiZiButton button_tizi;
	
	//挖地按钮
	public GameViewUIWaDiButton button_wadi;
	
	//红药水
	public GameViewUIYaoShuiButton hongButton;
	//蓝
	public GameViewUIYaoShuiButton lanButton;
	
	
	public GameViewUI(GameView g){
		gameView=g;
		
		// The skill buttons share one class and differ only by type constant; the four direction
		// pads below work the same way.
		button_jineng_gongji=new GameViewUIButton(gameView,GameViewUIButton.TYPE_GONGJI);
		button_jineng_01=new GameViewUIButton(gameView,GameViewUIButton.TYPE_JINENG_01);
		button_jineng_02=new GameViewUIButton(gameView,GameViewUIButton.TYPE_JINENG_02);
		button_jineng_03=new GameViewUIButton(gameView,GameViewUIButton.TYPE_JINENG_03);
		button_jineng_04=new GameViewUIButton(gameView,GameViewUIButton.TYPE_JINENG_04);
		
		dir_up=new GameViewUIDirection(gameView, GameViewUIDirection.DIR_UP);
		dir_down=new GameViewUIDirection(gameView, GameViewUIDirection.DIR_DOWN);
		dir_left=new GameViewUIDirection(gameView, GameViewUIDirection.DIR_LEFT);
		dir_right=new GameViewUIDirection(gameView, GameViewUIDirection.DIR_RIGHT);
	
		baoShiTiao=new GameViewUIBaoshiTiao(gameView);
		touxiang=new GameViewUITouXiang(gameView);
		zanting=new GameViewUIZanTing(gameView);
		shop=new GameViewUIShop(gameView);
		hp=new GameViewUIHP(gameView);
		
		// The map and the two potion buttons receive this UI object rather than gameView.
		map=new GameViewUIMap(this);
		
		button_tizi=new GameViewUITiZiButton(gameView);
		
		button_wadi=new GameViewUIWaDiButton(gameView);
		
		// Red and blue potion buttons anchor at 40% and 50% of the screen width on the bottom edge.
		hongButton=new GameViewUIYaoShuiButton(this, GameViewUIYaoShuiButton.TYPE_HONG,MainActivity.screenW*4/10 , MainActivity.screenH);
		lanButton=new GameViewUIYaoShuiButton(this, GameViewUIYaoShuiButton.TYPE_LAN, MainActivity.screenW*5/10, MainActivity.screenH);
		
		yinxiaoButton=new GameViewUIYinXiao(gameView);
	}
	
	public void myDraw(Canvas canvas,Paint mPaint){
		canvas.save();
		//技能
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale,MainActivity.screenW,MainActivity.screenH);
			button_jineng_gongji.myDraw(canvas, mPaint);
			button_jineng_01.myDraw(canvas, mPaint);
			// Skills 2 to 4 are drawn only once the player's matching flag is set; the basic
			// attack and skill 1 are always drawn.
			if(gameView.player.isJiNeng2AbleUse)
				button_jineng_02.myDraw(canvas, mPaint);
			if(gameView.player.isJiNeng3AbleUse)
				button_jineng_03.myDraw(canvas, mPaint);
			if(gameView.player.isJiNeng4AbleUse)
				button_jineng_04.myDraw(canvas, mPaint);
		canvas.restore();
		
		//梯子
		canvas.save();
		// The ladder and dig buttons each scale about their own weizhix/weizhiy point, which stays
		// fixed on screen.
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale, button_tizi.weizhix, button_tizi.weizhiy);
		button_tizi.myDraw(canvas, mPaint);
		canvas.restore();
		
		//挖地
		canvas.save();
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale, button_wadi.weizhix, button_wadi.weizhiy);
		button_wadi.myDraw(canvas, mPaint);
		canvas.restore();
		
		canvas.save();
		//移动方向
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale, 0, MainActivity.screenH);
			dir_up.myDraw(canvas, mPaint);
			dir_down.myDraw(canvas, mPaint);
			dir_left.myDraw(canvas, mPaint);
			dir_right.myDraw(canvas, mPaint);
		canvas.restore();
		
		//保石条
		canvas.save();
		// The gem bar scales about the middle of its top edge, the avatar and HP bar about the
		// top-left corner, the pause button about its top centre, the shop about the top-right
		// corner, and the sound button about its left end on the top edge.
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale, baoShiTiao.weizhix+baoShiTiao.width/2, baoShiTiao.weizhiy);
		baoShiTiao.myDraw(canvas, mPaint);
		canvas.restore();
		
		//头像
		canvas.save();
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale, 0, 0);
		touxiang.myDraw(canvas, mPaint);
		canvas.restore();
		
		//暂停
		canvas.save();
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale, zanting.weizhix+zanting.width/2, 0);
		zanting.myDraw(canvas, mPaint);
		canvas.restore();
		
		//商店
		canvas.save();
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale, MainActivity.screenW, 0);
		shop.myDraw(canvas, mPaint);
		canvas.restore();

		//血量
		canvas.save();
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale, 0, 0);
		hp.myDraw(canvas, mPaint);
		canvas.restore();
		
		//音效
		canvas.save();
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale, yinxiaoButton.weizhix, 0);
		yinxiaoButton.myDraw(canvas, mPaint);
		canvas.restore();
		
		//Map
		map.myDraw(canvas, mPaint);
		
		//药水
		canvas.save();
		// The map above is drawn without any scaling, while each potion button scales about its
		// background position.
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale,hongButton.weizhix_background,hongButton.weizhiy_background);
		hongButton.myDraw(canvas, mPaint);
		canvas.restore();
		
		canvas.save();
		canvas.scale(MainActivity.gameObjectScale, MainActivity.gameObjectScale,lanButton.weizhix_background,lanButton.weizhiy_background);
		lanButton.myDraw(canvas, mPaint);
		canvas.restore();
	}
	
	public void logic(){
		baoShiTiao.logic();
		touxiang.logic();
		button_tizi.logic();
		hp.logic();
		
		map.logic();
		
		lanButton.logic();
		hongButton.logic();
		
		button_wadi.logic();
		
	}
}
