/*
 * Routes each touch on the game view to the action for the current gameView.gameState, and does
 * nothing while gameView.isAbleTouch is false. In state 0 it maps the direction pads and the
 * skill, ladder, dig and potion buttons to player actions. A second finger is handled on its own,
 * so moving and a skill can run at once. On release it clears every pressed button and returns the
 * player to standing. State 1 drives the pause panel, state 5 the newPlayer prompt, and state 6
 * hands the event to the shop.
 */
package sr.saveprincess.element_gameView;

import android.view.MotionEvent;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

public class GameViewOnTouchEvent {
	
	GameView gameView;
	
	public GameViewOnTouchEvent(GameView g){
		gameView=g;
	}

	/**
	 * Called with every touch event. x and y are the first pointer's coordinates in screen pixels,
	 * and they are used as read in every state except 5.
	 */
	public void OnToucheEnvent(MotionEvent event){	
		
		if(gameView.isAbleTouch){
		float x=event.getX();
		float y=event.getY();
		
		switch (gameView.gameState) {
		case 0:
			/////////////////////////点击方向键响应
			if(gameView.UI.dir_up.isBeTouch(x, y))
					gameView.player.toMoveUp();
			else if (gameView.UI.dir_down.isBeTouch(x, y)) 
					gameView.player.toMoveDown();
			else if (gameView.UI.dir_left.isBeTouch(x, y)) 
					gameView.player.toMoveLeft();
			else if (gameView.UI.dir_right.isBeTouch(x, y)) 
					gameView.player.toMoveRight();
			
			// The direction pads above are tested on every action, including moves, so sliding a
			// finger onto a pad starts walking; the buttons below fire only on the first press.
			switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:
				// The chain is else-if, so a press triggers at most one action, with earlier
				// buttons taking priority.
				if(gameView.UI.button_jineng_gongji.isBeTouch(x, y))
					gameView.player.toAttack();
				else if(gameView.UI.button_jineng_01.isBeTouch(x, y))
					gameView.player.toJiNeng1();
				else if(gameView.UI.button_jineng_02.isBeTouch(x, y))
					gameView.player.toJiNeng2();
				else if(gameView.UI.button_jineng_03.isBeTouch(x, y))
					gameView.player.toJiNeng3();
				else if(gameView.UI.button_jineng_04.isBeTouch(x, y))
					gameView.player.toJiNeng4();
				else if(gameView.UI.button_tizi.isBeTouch(x, y))
					gameView.player .toPutLadder();
				else if(gameView.UI.button_wadi.isBeTouch(x, y))
					gameView.player .toDig();
				else if(gameView.UI.hongButton.isBeTouched(x, y))
					gameView.player.useXueping();
				else if(gameView.UI.lanButton.isBeTouched(x, y))
					gameView.player.useLanping();
			break;
			case MotionEvent.ACTION_UP:
				//如果手指离开屏幕则攻击可能是false
				gameView.UI.button_jineng_gongji.notBeTouch();
				gameView.UI.button_jineng_01.notBeTouch();
				gameView.UI.button_jineng_02.notBeTouch();
				gameView.UI.button_jineng_03.notBeTouch();
				gameView.UI.button_jineng_04.notBeTouch();
				gameView.UI.dir_up.notBeTouch();
				gameView.UI.dir_down.notBeTouch();
				gameView.UI.dir_left.notBeTouch();
				gameView.UI.dir_right.notBeTouch();
				gameView.UI.button_tizi.notBeTouch();
				gameView.UI.button_wadi.notBeTouch();
				// Releasing the last finger resets every button's pressed state and stops the
				// player, whatever was held.
				gameView.player.toStand();
				
				// Pause, shop and sound act on release and are tested at the lift-off point, so a
				// press that slides off them does nothing.
				if(gameView.UI.zanting.isBeTouch(x, y)){
					//声音播放
					gameView.playSound(0);
					
					gameView.gotoPause();
				}
				if(gameView.UI.shop.isBeTouch(x, y)){
					gameView.playSound(0);
					gameView.gotoShopView();
				}
				if(gameView.UI.yinxiaoButton.isBeTouch(x, y)){
					gameView.UI.yinxiaoButton.setMusic();
				}
				
			break;
			case MotionEvent.ACTION_POINTER_2_DOWN:
				//主角移动和技能可以同时执行
				int index=1;
				// Index 1 is the second finger; its coordinates are read here because x and y
				// belong to the first.
				float tmp_x=event.getX(event.getPointerId(index));
				float tmp_y=event.getY(event.getPointerId(index));
				if(gameView.UI.button_jineng_gongji.isBeTouch(tmp_x, tmp_y))
					gameView.player.toAttack();
				else if(gameView.UI.button_jineng_01.isBeTouch(tmp_x, tmp_y))
					gameView.player.toJiNeng1();
				else if(gameView.UI.button_jineng_02.isBeTouch(tmp_x, tmp_y))
					gameView.player.toJiNeng2();
				else if(gameView.UI.button_jineng_03.isBeTouch(tmp_x, tmp_y))
					gameView.player.toJiNeng3();
				else if(gameView.UI.button_jineng_04.isBeTouch(tmp_x, tmp_y))
					gameView.player.toJiNeng4();
				else if(gameView.UI.button_tizi.isBeTouch(tmp_x, tmp_y))
					gameView .player.toPutLadder();
				else if(gameView.UI.button_wadi.isBeTouch(tmp_x, tmp_y))
					gameView .player.toDig();
				else if(gameView.UI.hongButton.isBeTouched(tmp_x, tmp_y))
					gameView.player.useXueping();
				else if(gameView.UI.lanButton.isBeTouched(tmp_x, tmp_y))
					gameView.player.useLanping();
				else if(gameView.UI.dir_up.isBeTouch(tmp_x, tmp_y))
					gameView.player.toMoveUp();
				else if (gameView.UI.dir_down.isBeTouch(tmp_x, tmp_y)) 
						gameView.player.toMoveDown();
				else if (gameView.UI.dir_left.isBeTouch(tmp_x, tmp_y)) 
						gameView.player.toMoveLeft();
				else if (gameView.UI.dir_right.isBeTouch(tmp_x, tmp_y)) 
						gameView.player.toMoveRight();
			break;
			// Lifting the second finger clears every button and stops the player just like a full
			// release, including any pad the first finger still holds.
			case MotionEvent.ACTION_POINTER_2_UP:
				gameView.UI.button_jineng_gongji.notBeTouch();
				gameView.UI.button_jineng_01.notBeTouch();
				gameView.UI.button_jineng_02.notBeTouch();
				gameView.UI.button_jineng_03.notBeTouch();
				gameView.UI.button_jineng_04.notBeTouch();
				gameView.UI.dir_up.notBeTouch();
				gameView.UI.dir_down.notBeTouch();
				gameView.UI.dir_left.notBeTouch();
				gameView.UI.dir_right.notBeTouch();
				gameView.UI.button_tizi.notBeTouch();
				gameView.UI.button_wadi.notBeTouch();
				gameView.player.toStand();
			break;
			}/////end of switch
			
			
		break;	
		case 1:
			
			// A press only plays the click sound, but the hit tests also switch the touched button
			// to its pressed image, which stays until allButtonUp.
			int action_pause=event.getAction();
			switch(action_pause){
			case MotionEvent.ACTION_DOWN:
				if(gameView.gamePause.isChongWanDown(x, y)){
					//声音播放
					gameView.playSound(0);
				}else if(gameView.gamePause.isJiXueDown(x, y)){
					//声音播放
					gameView.playSound(0);
				}else if(gameView.gamePause.isXuanGuanDown(x, y)){
					//声音播放
					gameView.playSound(0);
				}
				return;
			// On release the same hit tests pick the action: restart via init, resume via
			// gotoNormal, or save the ladder data and go to view 2 in SCENE_DI_JING_CHAO_XUE, else
			// view 3.
			case MotionEvent.ACTION_UP:
				if(gameView.gamePause.isChongWanDown(x, y)){
					gameView.init();
				}else 
				if(gameView.gamePause.isJiXueDown(x, y)){
					gameView.gotoNormal();
				}else if(gameView.gamePause.isXuanGuanDown(x, y)){
					gameView.player.saveDataTizi();
					if(MainActivity.current_scene==MainActivity.SCENE_DI_JING_CHAO_XUE)
						gameView.mainSurfaceView.gotoNextView(2);
					else
						gameView.mainSurfaceView.gotoNextView(3);
				}
				
				// When gamePause is null this returns without resetting anything; otherwise all
				// three pause buttons go back to their unpressed image.
				if(gameView==null||gameView.gamePause==null)
					return;
				gameView.gamePause.allButtonUp();
			}
		break;
		////////////////////////////////////剧情动画结束以后接下来的显示
		case 5:
			//如果手指离开屏幕则攻击可能是false
			gameView.UI.button_jineng_gongji.notBeTouch();
			gameView.UI.button_jineng_01.notBeTouch();
			gameView.UI.button_jineng_02.notBeTouch();
			gameView.UI.button_jineng_03.notBeTouch();
			gameView.UI.button_jineng_04.notBeTouch();
			gameView.UI.dir_up.notBeTouch();
			gameView.UI.dir_down.notBeTouch();
			gameView.UI.dir_left.notBeTouch();
			gameView.UI.dir_right.notBeTouch();
			gameView.UI.button_tizi.notBeTouch();
			gameView.UI.button_wadi.notBeTouch();
			if(event.getAction()==MotionEvent.ACTION_UP){
				// Maps the touch back into the unscaled layout, scaling x about the screen centre
				// and y from the top edge. With screenW 800, gameObjectScale 2 and a touch at
				// (600, 300), x becomes 400 + 200/2 = 500 and y becomes 150.
				x=MainActivity.screenW/2+(x-MainActivity.screenW/2)/MainActivity.gameObjectScale;
				y=y/MainActivity.gameObjectScale;
				
				// Bounds are inclusive on all four sides.
				if(x>=gameView.newPlayer.weizhix_button&&x<=(gameView.newPlayer.weizhix_button+gameView.newPlayer.width_button)
						&&y>=gameView.newPlayer.weizhiy_button&&y<=(gameView.newPlayer.weizhiy_button+gameView.newPlayer.height_button)){
					
					gameView.playSound(0);
					
					// Prompt 2 advances to prompt 3 and stays on screen. Prompts 1, 3, 4 and 5
					// hide the overlay and return to state 0. Any other index is ignored.
					switch(gameView.newPlayer.currentIndex){
					case 1:
						gameView.newPlayer.isDraw=false;
						gameView.gameState=0;
						break;
					case 2:
						gameView.newPlayer.currentIndex++;
						break;
					case 3:
						gameView.newPlayer.isDraw=false;
						gameView.gameState=0;
						break;
					case 4:
						gameView.newPlayer.isDraw=false;
						gameView.gameState=0;
						break;
					case 5:
						gameView.newPlayer.isDraw=false;
						gameView.gameState=0;
						break;
					}
					
					
				}
			}
			
			break;
		case 6:
			// Events are dropped while gameView.shop is null.
			if(gameView.shop!=null)
				gameView.shop.onToucheEvent(event);
			break;
		}
	
		}///////////end If
	}

}
