/*
 * Represents one map tile, such as a wall, ladder, lava or breakable block, with its bitmap,
 * position, collision flag and a state object advanced each frame. Both constructors call init()
 * to pick the bitmap and size by type, set the destroyable flag and start in ObstacleStateNormal.
 * logic() replaces state with whatever toNextState returns. myDraw() paints only when part of the
 * tile overlaps the screen. toBeAttack() turns off collision only for destroyable tiles.
 */
package sr.saveprincess.element_gameView;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import sr.saveprincess.MainActivity;
import sr.saveprincess.view.GameView;

/**
 * 障碍物，持有障碍物的属性和行为
 */
public class Obstacle {
	/**
	 * 障碍物HP值，耐久度
	 */
	public int HP;
	
	/**
	 * 障碍物的状态
	 * @see ObstacleState
	 */
	public ObstacleState state;
	
	/**
	 * 障碍物的种类
	 * @see Obstacle#TYPE_01 等
	 */
	public int type;
	
	public Bitmap bmp;
	public Bitmap bmp_rongyan[];
	public Bitmap bmpzu_destroy[];
	

	public float width;
	public float heigth;
	
	/**
	 * 坐标，根据这个去移动障碍物
	 */
	public float weizhix;
	public float weizhiy;
	
	public int bmpRongyanIndex=0;
	public int bmpIndex=0;

	/**
	 * 障碍物是否活着
	 */
	public boolean islive=true;	
	
	/**
	 * 是否具有碰撞性
	 */
	public boolean isCollsion=true;
	
	/**
	 * 判断是否是这个障碍物可破坏
	 */
	public boolean isableDestroy=false;
	
	/**
	 * 熔岩
	 */
	public static final int TYPE_rongyan=0X10;
	
	/**
	 * 普通障碍物的种类，TYPE_10可破坏
	 */
	public static final int TYPE_01=0X01;
	public static final int TYPE_02=0X02;
	public static final int TYPE_03=0X03;
	public static final int TYPE_04=0X04;
	public static final int TYPE_05=0X05;
	public static final int TYPE_06=0X06;
	public static final int TYPE_07=0X07;
	public static final int TYPE_08=0X08;
	public static final int TYPE_09=0X09;
	public static final int TYPE_10=0X0a;
	
	/**
	 * 梯子，0X0f
	 */
	public static final int TYPE_TIZI=0x0f;
	
	public GameView gameView;
	public Obstacle(GameView gameView,float weizhix,float weizhiy,int type){
		this.gameView=gameView;
		this.type=type;
		init();
		this.weizhix=weizhix;
		this.weizhiy=weizhiy;
	}
	
	/**
	 * In the grid constructor, x and y are cell indices converted to pixels with the bitmap size,
	 * so init() must run first. For example, cell (3,2) with a 32x32 bitmap lands at (96,64).
	 */
	public Obstacle(GameView gameView,int x,int y,int type){
		this.gameView=gameView;
		this.type=type;
		init();
		this.weizhix=x*width;
		this.weizhiy=y*heigth;
	}
	
	public void init(){
		switch(type){
		case TYPE_01:
			bmp=gameView.bmp_obstacle_01;
			break;
		case TYPE_02:
			bmp=gameView.bmp_obstacle_02;
			break;
		case TYPE_03:
			bmp=gameView.bmp_obstacle_03;
			break;
		case TYPE_04:
			bmp=gameView.bmp_obstacle_04;
			break;
		case TYPE_05:
			bmp=gameView.bmp_obstacle_05;
			break;
		case TYPE_06:
			bmp=gameView.bmp_obstacle_06;
			break;
		case TYPE_07:
			bmp=gameView.bmp_obstacle_07;
			break;
		case TYPE_08:
			bmp=gameView.bmp_obstacle_08;
			break;
		case TYPE_09:
			bmp=gameView.bmp_obstacle_09;
			break;
		case TYPE_10:
			bmp=gameView.bmp_obstacle_10;
			// TYPE_10 is the only type marked destroyable, which is the flag GameViewUIWaDiButton
			// checks to decide whether to blink.
			isableDestroy=true;
			break;
		case TYPE_TIZI:
			bmp=gameView.bmp_obstacle_tizi;
			break;
		case TYPE_rongyan:
			bmp_rongyan=gameView.bmp_obstacle_rongyan;
			// Lava keeps its frame array but starts on the first frame, and its size comes from
			// that frame.
			bmp=bmp_rongyan[0];
			break;
		}
		
		this.bmpzu_destroy=gameView.bmp_obstacle_destroy;
		this.width=bmp.getWidth();
		this.heigth=bmp.getHeight();
		
		state=new ObstacleStateNormal(this);
	}

	public void myDraw(Canvas canvas,Paint paint){
		//只有在视图下的障碍物才绘制
		if(isInScreen()==true){
			canvas.drawBitmap(bmp, weizhix, weizhiy, paint);
		}
	}
	
	/**
	 * 逻辑更新
	 */
	public void logic(){
		state=state.toNextState();
	}
	
	/**
	 * 检测是否在屏幕内
	 */
	public boolean isInScreen(){
		// This is an overlap test, not a containment test: a tile partly off any edge still
		// counts, and so does one just touching an edge.
		return weizhix+width>=0 && weizhix<=MainActivity.screenW && weizhiy+heigth>=0 && weizhiy<=MainActivity.screenH;
	}

	/**
	 * 是否被攻击
	 */
	public void toBeAttack(){
		if(isableDestroy==true){
			//设置碰撞不可用
			isCollsion=false;
		}
	}
	
}
