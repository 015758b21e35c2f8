/*
 * A singleton that runs photo capture and album picking for the game. It can crop and scale the
 * image, writes the result to the path the game supplied, and reports that path through
 * UnityMessageSender. init must be called with the activity first. openCamera and openAlbum store
 * the target path, size and mode in shared fields, and the host activity must forward
 * onActivityResult. The flow runs camera or album result, then readyToCrop, then startCrop
 * launches a square crop, then handleCrop, then resizePicture, which scales, applies EXIF
 * rotation, rewrites the JPEG and calls doCallback; a copy, decode or write that fails sends the
 * error tip instead. The static mPhotoSrc is saved and restored
 * through the instance-state methods, so the path can survive activity recreation while another
 * app is in front.
 */
package com.pelvero.jz3d.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.pelvero.jz3d.GYPermissionHelper;
import com.pelvero.jz3d.UnityMessageSender;
import com.pelvero.jz3d.permission.PermissionParam;
import com.pelvero.jz3d.permission.api.IAction;
import com.pelvero.jz3d.utils.LogUtil;
import com.soundcloud.android.crop.Crop;
import com.soundcloud.android.crop.CropUtil;
import com.soundcloud.android.crop.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

// 单例，照相功能管理类
public class CameraManager {

    private static final String TAG = "CameraManager";
    private static CameraManager sInstance;
    private Activity mCurAct = null;

    /**
     * Source image for cropping: the album's content Uri, or null so that readyToCrop builds a Uri
     * from mPhotoSrc.
     */
    private Uri mUri = null;
    /**
     * Target bounds in pixels used by resizePicture; both stay 1 until openCamera or openAlbum
     * sets them.
     */
    private int mShowW = 1;
    private int mShowH = 1;
    /**
     * Shared source and destination path; the camera writes here, album images are copied here,
     * and the final JPEG overwrites it. An empty value means no usable path.
     */
    private static String mPhotoSrc = "";

    /**
     * Chooses which result message doCallback sends; while it is still 0, no result is reported.
     */
    private int mOption = 0;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static int OPTION_CAMERA = 101;
    private static int OPTION_ALBUM = 102;
    private static int OPTION_CAPTURE = 103;

    /**
     * Only openAlbum sets this. The camera path does not read it and always crops.
     */
    private boolean mNeedCrop = true;


    public static CameraManager getInstance() {
        if (sInstance == null) {
            sInstance = new CameraManager();
        }
        return sInstance;
    }

    private CameraManager() {

    }

    /**
     * Sets a default path under the app's external files directory when no path is held yet, so a
     * path kept across activity recreation stays; if that directory is unavailable, mPhotoSrc keeps
     * its previous value.
     */
    public void init(Activity activity){
        mCurAct = activity;

        File file = mCurAct.getExternalFilesDir(null);
        if (file != null && mPhotoSrc.equals("")) {
            try {
                mPhotoSrc = file.getAbsolutePath() + "/photo/temp_photo";
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * An album Uri already in mUri is used as is; otherwise the Uri is built from mPhotoSrc. An
     * empty path sends the error tip and does not start cropping.
     */
    private void readyToCrop (){
        if (mUri == null)
        {
            if(mPhotoSrc.equals("") ){
                ShowTips();
                return;
            }
            else {
                mUri = getFileUri(mPhotoSrc);
            }
        }
        if (mUri != null) {
            startCrop (mUri);
        }
    }

    private void ShowTips(){
        JSONObject tips = new JSONObject();

        try {
            tips.put("flag",1009);
            tips.put("str",1500);

            // Reports the failure to the game as an OnExtraAPI message carrying the fields above.
            UnityMessageSender.sendToSdk("OnExtraAPI",tips.toString());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
        /* 接收系统相机、相册、裁切照片回调方法 */
    public void onActivityResult (int requestCode, int resultCode, Intent data)
    {
        // Cancelled or failed activities are ignored, so the game gets no result message for them.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == OPTION_CAMERA) {
                // The camera wrote its image to mPhotoSrc through EXTRA_OUTPUT. Clearing mUri
                // drops any earlier album Uri, so readyToCrop uses the file path instead.
                mUri = null;//重置

                // The path can be empty here after the process is restarted; the default is
                // rebuilt, or the tip is sent if external storage is unavailable.
                if (mPhotoSrc.equals("")){
                    File file = mCurAct.getExternalFilesDir(null);
                    if (file != null) {
                        try {
                            mPhotoSrc = file.getAbsolutePath() + "/photo/temp_photo";
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        ShowTips();
                        return;
                    }
                }
                readyToCrop();
            }
            else if(requestCode == OPTION_ALBUM) {
                if (data != null)
                {
                    // If data is null, mUri keeps whatever value it already had.
                    mUri = data.getData();//获取Uri
                }
                if (mUri != null) {
                    try {
                        // Copies the picked image to mPhotoSrc so both the crop and the no-crop
                        // paths find it at that path; a failed copy sends the error tip instead.
                        FileUtils.copyFile(FileUtils.getPath(mCurAct,mUri), mPhotoSrc);
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                        ShowTips();
                        return;
                    }
                }

                if (mNeedCrop) {
                    readyToCrop();
                }
                else {
                    //直接发送文件路径，不裁切
                    doCallback(mPhotoSrc);
                }
            }
            else if (requestCode == Crop.REQUEST_CROP)
            {
                handleCrop(resultCode,data);
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        // Paired with onRestoreInstanceState so the target path survives activity recreation.
        outState.putString("mPhotoSrc",mPhotoSrc);
    }

    public void onRestoreInstanceState(Bundle bundle) {
        // A path still held in the static field is kept; the bundle value is used only when the
        // field is empty.
        if (mPhotoSrc.equals("")) {
            mPhotoSrc = bundle.getString("mPhotoSrc");
        }
    }

    // srcFullName:  图片的存储路径
    // w, h:  欲拍照剪裁图片的大小，单位像素。拍完后会自动剪裁，并存储在srcFullName路径下。
    public void openCamera(final String srcFullName, int w,int h){
        // If no app can handle the capture intent, the method returns without any callback to the
        // game.
        mPhotoSrc = srcFullName;
        mShowW = w;
        mShowH = h;
        mOption = OPTION_CAMERA;

        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (intent.resolveActivity(mCurAct.getPackageManager()) == null)
            return;

        GYPermissionHelper.openCamera(new IAction() {
            @Override
            public void onAction(int requestCode, List<PermissionParam> granted, List<PermissionParam> denied) {

                // Any denied permission ends the request with a log line and the error tip to the
                // game.
                if(denied.size() > 0) {
                    LogUtil.LOGD( "onAction: 用户拒绝使用相机");
                    ShowTips();

                }
                else {
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);

                    File tempPhoto = null;
                    try {
                        tempPhoto = createImageFile();
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        LogUtil.LOGD( "create temp photo failed");
                    }
                    if (tempPhoto != null) {
                        Uri tempUri = null;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            tempUri = FileProvider.getUriForFile(mCurAct,
                                    mCurAct.getPackageName() + ".fileprovider", tempPhoto);
                        } else {
                            tempUri = Uri.fromFile(tempPhoto);
                        }

                        // EXTRA_OUTPUT makes the camera save the full image at mPhotoSrc, which is
                        // why onActivityResult reads the path rather than the returned intent.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                        mCurAct.startActivityForResult(intent, OPTION_CAMERA);
                    }
                }
            }
        },mCurAct);
    }

    /**
     * Only wraps the path in a File; nothing is created on disk here.
     */
    private File createImageFile() throws IOException {
        return new File(mPhotoSrc);
    }

    // srcFullName:  图片的存储路径
    // w, h:  欲打开相册图片剪裁大小，单位像素。打开相册后会自动剪裁，并存储在srcFullName路径下。
    public void openAlbum(final String srcFullName, int w,int h){
        mPhotoSrc = srcFullName;
        mShowW = w;
        mShowH = h;
        mOption = OPTION_ALBUM;

        // Cropping happens only when both sizes are positive, e.g. 0×0 returns the copied album
        // file unchanged.
        mNeedCrop = (w>0 && h>0);

        //获取相册图片
        Intent getAlbum =  new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Lets the picker app grant this activity read access to the returned content Uri.
        getAlbum.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        mCurAct.startActivityForResult(getAlbum,OPTION_ALBUM);
    }



    /**
     * Uses the same API-level split as openCamera: a FileProvider content Uri from Android N,
     * otherwise a plain file Uri.
     */
    private Uri getFileUri(String path){
        File file = new File(path);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(mCurAct,
                    mCurAct.getPackageName() + ".fileprovider", file);
        }
        else {
            return Uri.fromFile(file);
        }
    }

    private void startCrop (Uri srcUri){
        // The crop input and output are plain file Uris in the app's own cache directory. The
        // "src" copy lets the crop library read the image from a known local file.
        Uri source = Uri.fromFile(new File(mCurAct.getCacheDir(), "src"));
        Uri dest = Uri.fromFile(new File(mCurAct.getCacheDir(), "dest"));

        try {
            // 先复制源文件到缓存目录
            FileUtils.copyFile(mPhotoSrc,source.getPath());
        }catch (Exception e){
            e.printStackTrace();
            ShowTips();
            return;
        }

        // asSquare fixes a 1:1 aspect ratio, and the crop result returns to onActivityResult with
        // Crop.REQUEST_CROP.
        Crop.of(source, dest).asSquare().start(mCurAct);
    }

    public void resizePicture (Uri uri) {
        if (uri == null) {
            // A null Uri falls back to the file at mPhotoSrc.
            uri = Uri.fromFile(new File(mPhotoSrc));
        }

        Bitmap bmp = null;
        try {
            bmp = MediaStore.Images.Media.getBitmap (mCurAct.getContentResolver(), uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bmp == null) {
            // An image that cannot be opened or decoded sends the error tip instead of a path.
            ShowTips();
            return;
        }

        int originalWidth  = bmp.getWidth();
        int originalHeight = bmp.getHeight();
        // One uniform factor, the smaller of the two ratios, keeps the aspect ratio inside the
        // bounds. For example, an 800×800 crop with a 256×128 target gives 0.32 and 0.16, so 0.16
        // is used and the result is 128×128. Ratios above 1 enlarge the image.
        float widthScale = mShowW  / (float) originalWidth;
        float heightScale = mShowH / (float) originalHeight;

        if (widthScale > heightScale) {
            // The new image needs to be scaled down more in the X dimension
            // so that it ends up smaller so that it will fit in the bounds
            widthScale = heightScale;
        }

        Matrix matrix = new Matrix();
        // scale the image
        matrix.postScale(widthScale, widthScale);
        // rotate the image so that it is oriented correctly
        try {
            // EXIF is read from uri.getPath(), which names a real file for the crop's file Uri.
            // preRotate applies the rotation before the scale already in the matrix.
            ExifInterface exif = new ExifInterface(uri.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            final int degrees = CropUtil.exifToDegrees(orientation);
            matrix.preRotate(degrees);

        }catch (Exception e)
        {
            e.printStackTrace();
        }

        Bitmap result = Bitmap.createBitmap(bmp, 0, 0, originalWidth, originalHeight, matrix, true);
        // The source bitmap is freed once the transformed copy exists.
        if (!bmp.isRecycled()) {
            bmp.recycle();
        }

        File photoFile = new File(mPhotoSrc);
        boolean saved = false;
        try (FileOutputStream fos = new FileOutputStream(photoFile)) {
            // Writes JPEG at quality 100 over mPhotoSrc, whatever the original format was.
            if(result.compress(Bitmap.CompressFormat.JPEG, 100, fos)){
                fos.flush();
                saved = true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            saved = false;
            e.printStackTrace();
        } finally {
            //回传到游戏; a result that was not written sends the error tip instead.
            if (saved) {
                doCallback(mPhotoSrc);
            } else {
                ShowTips();
            }
        }
    }

    private void handleCrop (int resultCode, Intent result)
    {
        // A successful crop continues into resizing with the crop output Uri.
        if (resultCode == Activity.RESULT_OK)
        {
            resizePicture (Crop.getOutput(result));
        }
        else if (resultCode == Crop.RESULT_ERROR)
        {
            Log.e(TAG, "crop error");
        }
    }

    private void doCallback (String fileName){
        // The message name follows the mode set by the last openCamera or openAlbum call; any
        // other mode sends nothing.
        if (mOption == OPTION_CAMERA) {
            UnityMessageSender.sendToSdk("OnOpenCameraResult", fileName);

        }else if (mOption == OPTION_ALBUM) {
            UnityMessageSender.sendToSdk("OnOpenAlbumResult", fileName);
        }

    }
}
