package sr.saveprincess.element_gameView;

//商店选项卡 (skeleton: to be filled)
public class GameViewShopXuanXiangKa {
	public GameViewShopButton button05;
}
