package sr.saveprincess.content;

/**
 * 游戏数值 (skeleton: to be filled)
 */
public class GameValue {

	/**
	 * 按屏幕缩放速度
	 */
	public static void adapScreen() {
	}

	//关卡地图 start
	//关卡地图的格子：列数、行数
	public final static int ditu_lie = 32;
	public final static int ditu_hang = 16;
	//场景1-4的地图点(格子坐标x,y)：[0]起点，[1]-[6]六个关卡
	public static int[][][] ditu_weizhi = {
			{ { 3, 13 }, { 7, 11 }, { 11, 7 }, { 15, 11 }, { 20, 12 }, { 24, 8 }, { 28, 4 } },
			{ { 3, 3 }, { 7, 6 }, { 5, 11 }, { 11, 13 }, { 16, 9 }, { 21, 12 }, { 27, 10 } },
			{ { 2, 8 }, { 6, 4 }, { 10, 9 }, { 14, 4 }, { 18, 10 }, { 23, 5 }, { 28, 11 } },
			{ { 3, 12 }, { 8, 13 }, { 10, 8 }, { 6, 4 }, { 13, 3 }, { 19, 6 }, { 26, 7 } } };
	//关卡地图 end
}
