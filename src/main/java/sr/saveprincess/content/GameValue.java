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
}
