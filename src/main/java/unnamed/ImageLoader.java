package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageLoader
{
	/**
	 * 指定されたリソース（ＪＡＲ）内のよりトルからイメージファイルを読み込みます。
	 * 
	 * @param path
	 *            イメージのパス
	 * @return 読み込み結果のイメージ。　nullの場合は読み込み失敗です。
	 */
	public final TileImage loadImage(String path)
	{
		try
		{
			TileImage tile = new TileImage(Image.createImage((new StringBuffer("/")).append(path).toString()));
			return tile;
		}
		catch (Exception exception)
		{

		}
		return null;
	}
}
