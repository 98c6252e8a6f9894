/*
 * Loads an image resource by prefixing the path with a slash and wrapping the result in Image2.
 * Any exception during loading yields null instead of propagating.
 */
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
	public final Image2 loadImage(String path)
	{
		try
		{
			Image2 tile = new Image2(Image.createImage((new StringBuffer("/")).append(path).toString()));
			return tile;
		}
		catch (Exception exception)
		{

		}
		return null;
	}
}
