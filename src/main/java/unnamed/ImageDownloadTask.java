package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;

/**
 * Загрузка изображения
 */
public class ImageDownloadTask extends AsyncTask<Uri, Void, ImageDownloadTask.ImageResult> implements DialogInterface.OnCancelListener
{
	// константы
	private static final String TAG = "DownloadAsync";
	/**
	 * Together with the 500 ms sleep, this bounds the wait for a laid-out view to about 2 s (four
	 * sleeps, counts 0 through 3).
	 */
	private static final int MAX_RETRY = 3;
	/**
	 * контекст
	 */
	private	Context mContext;
	/**
	 * Diplay metrics объекта
	 */
	private	DisplayMetrics displayMetrics;
	/**
	 * диалог ожидания
	 */
	private ProgressDialog	progressDialog;
	// Слушатель событий загрузки
	private ImageLoadListener listener;
	// Uri загружаемого изобрадения
	private Uri imageUri;
	// Используемый ImageView
	private ImageView mImageView;
	// Количество попыток в цикле ожидания инициализации изобрадения
	private int	retryCount = 0;

	/**
	 * Состояние загрузки изображения
	 */
	static public class ImageResult
	{
		/**
		 * Загруженный Bitmap
		 */
		public Bitmap bitmap;
		/**
		 * Файл загруженного Bitmap
		 */
		public File	file;
	}

	/**
	 * Слушатель событий загрузки
	 */
	static public interface ImageLoadListener
	{
		public void onImageLoaded(Uri uri, ImageResult result);
	}

	/**
	 * Конструктор
	 */
	public ImageDownloadTask(Context context, ImageView imageView, ImageLoadListener listener)
	{
		super();
		this.mContext = context;
		this.mImageView = imageView;
		this.listener = listener;
		this.displayMetrics = context.getResources().getDisplayMetrics();
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		// инициализация диалога ожидания
		progressDialog = new ProgressDialog(mContext);
		progressDialog.setIndeterminate(true);
		// The dialog cannot be dismissed by the user, so onCancel only runs if the dialog is
		// cancelled in code.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(mContext.getString(R.string.widget_image_loading));
		progressDialog.setOnCancelListener(this);
		progressDialog.show();
	}

	/**
	 * Загружает изображение по указанному uri
	 */
	@Override
	protected ImageResult doInBackground(Uri... params)
	{
		// запоминаем uri изображения чтобы он всегда был доступен в onPostExecute
		this.imageUri = params[0];

		//   видимо нужно дождаться когда он не нулл и не 0
		retryCount = 0;
		// Waits for the view to get a nonzero width; if it never does, loading still proceeds
		// after the retries run out.
		while ( mImageView != null && (mImageView.getWidth() < 1 && retryCount <= MAX_RETRY)){
			try {
				Thread.sleep(500);
				Log.v(TAG,"init imageview... " + mImageView);
				retryCount++;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		ImageResult result = new ImageResult();
		// The bitmap is bounded by the screen size, not the view size.
		result.bitmap = BitmapLoader.loadBitmap(mContext, imageUri, displayMetrics.widthPixels, displayMetrics.heightPixels);
		if (result.bitmap != null){
			// A cache file is written only when decoding succeeded; otherwise file stays null.
			result.file = CacheFileWriter.saveBitmap(mContext, result.bitmap);
		}
		return result;
	}

	/**
	 * Обработчик события загрузки изображения
	 */
	@Override
	protected void onPostExecute(ImageDownloadTask.ImageResult result)
	{
		super.onPostExecute(result);
		// закрываем диалог ожидания
		if (progressDialog.getWindow() != null){
			progressDialog.dismiss();
		}

		if (result.bitmap != null){
			showBitmap(result.bitmap);
		}else{
			ToastUtils.showToast(mContext, R.string.widget_image_loaded_failed);
		}

		if(listener != null){
			// The listener is called with failed results as well, where result.bitmap is null.
			listener.onImageLoaded(imageUri, result);
		}
	}

	@Override
	protected void onCancelled()
	{
		super.onCancelled();
	}

	/**
	 * Отображает bitmap изображения в указанном ImageView
	 * @param bitmap
	 */
	private void showBitmap(Bitmap bitmap)
	{
		if(mImageView != null){
			mImageView.setImageBitmap(bitmap);
		}
	}

	/**
	 * Обработчик закрытия диалога ожидания загрузки
	 */
	@Override
	public void onCancel(DialogInterface dialog)
	{
		this.cancel(true); // отменяем поток загрузки
	}
}
