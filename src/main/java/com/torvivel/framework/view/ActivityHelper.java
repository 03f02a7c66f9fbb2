package com.torvivel.framework.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.torvivel.framework.core.AppConstant;
import com.torvivel.framework.exception.CustomException;
import com.torvivel.framework.http.HttpConnection;
import com.torvivel.framework.io.FileIO;
import com.torvivel.framework.log.CustomLogHandler;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity Helper class for perform general activity operations
 * 
 * 
 */

@SuppressWarnings("deprecation")
public class ActivityHelper
{

	/** Simple class name */
	private static final String TAG = "ActivityHelper";

	/** Settings activity list */
	private static final String[] SETTING_ACTIVITY_LIST = { "android.settings.ACCESSIBILITY_SETTINGS",
	    "android.settings.ADD_ACCOUNT_SETTINGS", "android.settings.AIRPLANE_MODE_SETTINGS",
	    "android.settings.APN_SETTINGS", "android.settings.APPLICATION_DETAILS_SETTINGS",
	    "android.settings.APPLICATION_DEVELOPMENT_SETTINGS", "android.settings.APPLICATION_SETTINGS",
	    "android.settings.BLUETOOTH_SETTINGS", "android.settings.DATA_ROAMING_SETTINGS",
	    "android.settings.DATE_SETTINGS", "android.settings.DEVICE_INFO_SETTINGS",
	    "android.settings.DISPLAY_SETTINGS", "android.settings.INPUT_METHOD_SETTINGS",
	    "android.settings.INPUT_METHOD_SUBTYPE_SETTINGS", "android.settings.INTERNAL_STORAGE_SETTINGS",
	    "android.settings.LOCALE_SETTINGS", "android.settings.LOCATION_SOURCE_SETTINGS",
	    "android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS", "android.settings.MANAGE_APPLICATIONS_SETTINGS",
	    "android.settings.MEMORY_CARD_SETTINGS", "android.settings.NETWORK_OPERATOR_SETTINGS",
	    "android.settings.NFC_SETTINGS", "android.settings.NFCSHARING_SETTINGS",
	    "android.settings.PRIVACY_SETTINGS", "android.settings.QUICK_LAUNCH_SETTINGS",
	    "android.search.action.SEARCH_SETTINGS", "android.settings.SECURITY_SETTINGS",
	    "android.settings.SETTINGS", "android.settings.SOUND_SETTINGS", "android.settings.SYNC_SETTINGS",
	    "android.settings.USER_DICTIONARY_SETTINGS", "android.settings.WIFI_IP_SETTINGS",
	    "android.settings.WIFI_SETTINGS", "android.settings.WIRELESS_SETTINGS" };

	/** Progress dialog instance */
	private static ProgressDialog m_progressDialog;

	/**
	 * Set animation in View
	 * 
	 * @param p_context
	 * @param p_view
	 * @param p_intent
	 * @param p_duration
	 * @param p_start
	 * @param p_end
	 * 
	 */
	public static void applyRotation(final Context p_context, View p_view, final Intent p_intent, int p_duration,
	    float p_start, float p_end) throws CustomException
	{

		// Rotates the view between the two angles about its own center, then starts the intent
		// once the rotation ends. Any failure while setting up is logged and rethrown as a
		// CustomException.
		try
		{
			// Find the center of view
			final float centerX = p_view.getWidth() / 2.0f;
			final float centerY = p_view.getHeight() / 2.0f;

			// Create a new 3D rotation with the supplied parameter
			// The animation listener starts the activity when the rotation ends
			final FlipAnimation rotation = new FlipAnimation(p_start, p_end, centerX, centerY);
			rotation.setDuration(p_duration);
			// Keeps the view at the end angle after the animation stops, so it does not snap back
			// while the next activity is opening.
			rotation.setFillAfter(true);
			rotation.setInterpolator(new AccelerateInterpolator());
			rotation.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationEnd(Animation animation)
				{
					// Turns off the window transition so it does not play on top of the flip that
					// just finished.
					p_intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					p_context.startActivity(p_intent);
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{
				}

				@Override
				public void onAnimationStart(Animation animation)
				{
				}
			});
			p_view.startAnimation(rotation);
		}
		catch (Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG
			    + " Error in applyRotation(final Context p_context,int p_duration"
			    + ", float p_start, float p_end,View p_view,final Intent p_intent) function", th);
		}

	}

	/**
	 * Method used to dismissProgressDialog.
	 * 
	 * @throws CustomException
	 */
	public static void dismissProgressDialog() throws CustomException
	{
		try
		{
			// Dismisses only a dialog that is still showing. The reference is cleared either way,
			// so a second call does nothing.
			if (null != m_progressDialog && m_progressDialog.isShowing())
			{
				m_progressDialog.dismiss();
			}
			m_progressDialog = null;
		}
		catch (Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG + " Error in dismissProgressDialog() function", th);
		}
	}

	/**
	 * This method return Image bitmap from RAW folder
	 * 
	 * @param context
	 *          context
	 * @param resource
	 *          file resource
	 * @return image bitmap
	 * @throws CustomException
	 *           custom exception
	 */
	public static Bitmap getImageBitmapFromRawFolder(Context context, int resource) throws CustomException
	{
		// Decodes the whole raw resource as an image. BitmapFactory returns null when the data
		// cannot be decoded, so the result may be null.
		InputStream inputStream = null;
		Bitmap bitmap = null;
		try
		{
			inputStream = context.getResources().openRawResource(resource);
			bitmap = BitmapFactory.decodeStream(inputStream);
		}
		catch (Throwable th)
		{

			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG + " Error in getImageBitmapFromRawFolder() function", th);
		}
		finally
		{
			// If closing fails, the caller gets the CustomException from the close, even when
			// decoding had already failed.
			if (null != inputStream)
			{
				try
				{
					inputStream.close();
				}
				catch (Throwable h)
				{
					CustomLogHandler.printErrorlog(h);
					throw new CustomException(TAG + " Error in getImageBitmapFromRawFolder() function" + h.getMessage(),
					    0, h);
				}
			}
		}
		return bitmap;
	}

	/**
	 * This method return Input Stream from RAW folder
	 * 
	 * @param context
	 *          context
	 * @param resource
	 *          file resource
	 * @return input stream of the resource
	 */
	public static InputStream getStreamFromRawFolder(Context context, int resource) 
	{
		InputStream inputStream = null;
		
		// The caller owns this stream and must close it.
		inputStream = context.getResources().openRawResource(resource);
		return inputStream;
	}
	
	/**
	 * This method return text String from RAW folder
	 * 
	 * @param context
	 *          context
	 * @param resource
	 *          file resource
	 * @return string
	 * @throws CustomException
	 *           custom exception
	 */
	public static String getTextDataFromRawFolder(Context context, int resource)
	    throws CustomException
	{
		return FileIO.convertStreamToString(context.getResources()
		    .openRawResource(resource));
	}

	/**
	 * Method to check whether facebook application is installed or not on device
	 * 
	 * @param p_context
	 *          Context of activity
	 * @throws CustomException
	 *           Custom Exception
	 */
	public static boolean isFacebookAppInstalled(Context p_context) throws CustomException
	{
		// True when any activity that takes a text/plain ACTION_SEND has "facebook" in its class
		// name. The match is case-sensitive, and an empty result gives false.
		boolean isAppInstalled = false;
		try
		{			
			final Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			final PackageManager pm = p_context.getApplicationContext().getPackageManager();
			final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
			for (final ResolveInfo info : matches)
			{
				if (info.activityInfo.name.contains("facebook"))
				{
					isAppInstalled = true;		
					break;		
				}
			}		
		}
		catch (final Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG
			    + " Error in shareViaFacebook() " + " function" + th.getMessage(), 0, th);
		}
		return isAppInstalled;
	}

	/**
	 * Method to check whether Gmail application is installed or not on device
	 * 
	 * @param p_context
	 *          Context of activity
	 * @throws CustomException
	 *           Custom Exception
	 */
	public static boolean isGmailAppInstalled(Context p_context) throws CustomException
	{
		// Checks activities that accept text/html ACTION_SEND_MULTIPLE, the same query
		// shareViaGmail uses. The "Gmail" match is case-sensitive.
		boolean isAppInstalled = false;
		try
		{			
			final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
			emailIntent.setType("text/html");
			final PackageManager pm = p_context.getPackageManager();
			final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
			for (final ResolveInfo info : matches)
			{
				if (info.activityInfo.name.contains("Gmail"))
				{
					isAppInstalled = true;	
					break;
				}
			}			
		}
		catch (final Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG
			    + " Error in shareViaGmail() "
			    + " function" + th.getMessage(), 0, th);
		}
		return isAppInstalled;
	}

	/**
	 * Method to check whether Twitter Application is installed or not on Device
	 * 
	 * @param p_context
	 *          Context of activity
	 * @throws CustomException
	 * 
	 */
	public static boolean isTwitterAppInstalled(Context p_context) throws CustomException
	{
		// Needs an exact class-name match, not a substring match like the other checks.
		boolean isAppInstalled = false;
		try
		{
			final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			final PackageManager pm = p_context.getPackageManager();
			final List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);

			for (final ResolveInfo info : resInfo)
			{
				if (info.activityInfo.name.equals("com.twitter.android.PostActivity"))
				{
					isAppInstalled = true;
					break;
				}
			}			
		}
		catch (final Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG
			    + " Error in shareViaTwitter() " + " function" + th.getMessage(), 0, th);
		}
		return isAppInstalled;
	}

	/**
	 * This method is used to open intents which are used internally in android.
	 * such as Dialer, Message etc
	 * 
	 * @param p_context
	 *          - Context of activity
	 * @param p_action
	 *          - It is a string value indicated an action.Like
	 *          Intent.ACTION_DIAL,etc.
	 * @param p_uri
	 *          pass data which is to be used to perform an action. Like
	 *          sms:000000000.
	 * @throws CustomException
	 *           Custom Exception
	 */
	public static void openInternalIntent(Context p_context, String p_action, Uri p_uri)
	    throws CustomException
	{
		try
		{
			// A null action or URI opens nothing and throws nothing.
			if (null != p_action && null != p_uri)
			{
				Intent intentObject = new Intent(p_action, p_uri);
				// Any URI containing "sms:" opens only on devices with telephony. Otherwise the
				// call returns without doing anything.
				if (p_uri.toString().contains("sms:"))
				{
					if (p_context.getPackageManager().hasSystemFeature(
					    PackageManager.FEATURE_TELEPHONY))
					{
						p_context.startActivity(intentObject);
					}
				}
				else
				{
					p_context.startActivity(intentObject);
				}
			}
		}
		catch (Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG
			    + " Error in openInternalIntent(Context p_context, String p_action, Uri p_uri) function"
			    + th.getMessage(), 0, th);

		}
	}

	/**
	 * This method is used to open respective action screen under settings.
	 * 
	 * @param p_context
	 *          - Context of activity
	 * @param p_action
	 *          pass int value of action
	 * @throws CustomException
	 *           Custom Exception
	 */
	public static void openSettingScreen(Context p_context, int p_action)
	    throws CustomException
	{
		try
		{
			// p_action is an index into SETTING_ACTIVITY_LIST. An index past the end does nothing.
			// A negative index throws ArrayIndexOutOfBoundsException, which is wrapped below. For
			// example, 4 opens APPLICATION_DETAILS_SETTINGS.
			if (p_action < SETTING_ACTIVITY_LIST.length)
			{
				Intent intent = null;
				if (SETTING_ACTIVITY_LIST[p_action]
				    .equalsIgnoreCase("android.settings.APPLICATION_DETAILS_SETTINGS"))
				{
					// The details screen needs a package URI that names the app, such as
					// "package:" followed by this app's package name.
					String packageName = "package:" + p_context.getPackageName();
					intent = new Intent(SETTING_ACTIVITY_LIST[p_action],
					    Uri.parse(packageName));
				}
				else
				{
					intent = new Intent(SETTING_ACTIVITY_LIST[p_action]);
				}
				p_context.startActivity(intent);
			}

		}
		catch (ActivityNotFoundException e)
		{
			CustomLogHandler.printErrorlog(e);
			throw new CustomException(AppConstant.ACTIVITY_NOT_FOUND_MSG,
			    2, e);
		}
		catch (Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG
			    + " Error in openActivity(Context p_context, int p_action) function"
			    , th);
		}
	}

	/**
	 * Method to apply custom font
	 * 
	 * @param p_context
	 *          - Instance of context
	 * @param p_fontName
	 *          - Font name
	 * @param p_txtView
	 *          - Instance of TextView
	 * @throws CustomException
	 *           - Custom Exception
	 */
	public static void setFont(Context p_context, TextView p_txtView, String p_fontName)
	    throws CustomException
	{
		try
		{
			if (null != p_fontName)
			{
				// The typeface is loaded once into AppConstant.m_typeFace and then reused. Later
				// calls with a different font name still apply the first font, unless setTypeFace
				// is called again. A null font name leaves the view unchanged.
				if (null == AppConstant.m_typeFace)
				{
					setTypeFace(p_context, p_fontName);
				}
				p_txtView.setTypeface(AppConstant.m_typeFace);
			}
		}
		catch (CustomException e)
		{
			throw e;
		}
		catch (Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(
			    TAG
			        + " Error in setFont(Context p_context, TextView p_txtView, String p_fontName) of ActivityHelper",
			    th);
		}
	}

	/**
	 * Replaces the fragment in the given container and commits the transaction
	 * without adding it to the back stack.
	 * 
	 * @param p_activityInstance
	 *          Instance of activity.
	 * @param p_viewId
	 *          Id of the view
	 * @param p_fragment
	 *          Instance of the fragment.
	 * @param p_tag
	 *          Tag for the fragment.
	 * 
	 */

	public static void setFragment(Activity p_activityInstance, int p_viewId,
	    Fragment p_fragment, String p_tag)
	{
		// The activity must be a FragmentActivity, or a ClassCastException is thrown; nothing here
		// catches it. Because commit is used, calling this after the activity has saved its state
		// throws IllegalStateException.
		final FragmentTransaction fragmentTransaction = ((FragmentActivity) p_activityInstance)
		    .getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(p_viewId, p_fragment, p_tag);
		fragmentTransaction.commit();
	}

	/**
	 * Method to set type face
	 * 
	 * @param p_context
	 *          Context of the application
	 * @param p_fontName
	 *          Font name
	 * @throws CustomException
	 *           Custom Exception
	 */
	public static void setTypeFace(Context p_context, String p_fontName)
	    throws CustomException
	{
		try
		{
			// Overwrites the shared typeface that every later setFont call applies.
			AppConstant.m_typeFace = Typeface.createFromAsset(p_context.getAssets(),
			    p_fontName);
		}
		catch (Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(
			    TAG
			        + " Error in setTypeFace(Context p_context, String p_fontName) of ActivityHelper",
			    th);
		}
	}

	/**
	 * Method to share image and text using Facebook
	 * 
	 * @param p_instance
	 *          Activity instance
	 * @param p_subject
	 *          Subject
	 * @param p_message
	 *          Message
	 * @throws CustomException
	 *           Custom Exception
	 */
	public static void shareViaFacebook(Context p_instance, String p_subject,
	    String p_message) throws CustomException
	{
		try
		{
			// check internet connection
			if (!(HttpConnection.isNetConnected()))
			{
				CustomLogHandler.printDebuglog(TAG, AppConstant.NO_INTERNET_CONNECTION);
				throw new CustomException(AppConstant.NO_INTERNET_CONNECTION,
				    2);
			}
			else
			{
				final Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, p_message);
				final PackageManager pm = p_instance.getApplicationContext().getPackageManager();
				final List<ResolveInfo> matches = pm.queryIntentActivities(intent, 0);
				boolean isAppInstalled = false;
				for (final ResolveInfo info : matches)
				{
					// The first matching activity is launched and the loop stops. setFlags
					// replaces any flags already on the intent.
					if (info.activityInfo.name.contains("facebook"))
					{
						isAppInstalled = true;
						final ComponentName cn = new ComponentName(
						    info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
						intent.addCategory(Intent.CATEGORY_LAUNCHER);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
						intent.setComponent(cn);
						((Activity) p_instance).startActivity(intent);
						break;
					}
				}
				// No match ends in a code 2 CustomException, which the next catch passes on
				// unchanged.
				if (!isAppInstalled)
				{
					CustomLogHandler.printDebuglog(TAG, "Application is not installed on device");
					throw new CustomException("Facebook application is not installed on device",
					    2);
				}
			}
		}
		catch (final CustomException e)
		{
			throw e;
		}
		catch (final Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG
			    + " Error in shareViaFacebook() " + " function" + th.getMessage(), 0, th);
		}

	}

	/**
	 * Method to share image and text using Gmail
	 * 
	 * @param p_instance
	 *          Activity instance
	 * @param p_attachment
	 *          Instance of ArrayList<String>
	 * @param p_to
	 *          String array containing to list
	 * @param p_cc
	 *          String array containing cc list
	 * @param p_bcc
	 *          String array containing bcc list
	 * @param p_subject
	 *          Subject
	 * @param p_message
	 *          Message
	 * @throws CustomException
	 */
	public static void shareViaGmail(Context p_instance,
	    ArrayList<String> p_attachment, String[] p_to, String[] p_cc, String[] p_bcc,
	    String p_subject, String p_message) throws CustomException
	{
		try
		{
			// check internet connection
			if (!(HttpConnection.isNetConnected()))
			{
				CustomLogHandler.printDebuglog(TAG, AppConstant.NO_INTERNET_CONNECTION);
				throw new CustomException(AppConstant.NO_INTERNET_CONNECTION,
				    2);
			}
			else
			{
				final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
				emailIntent.setType("text/html");

				if (null != p_attachment && p_attachment.size() > 0)
				{
					final ArrayList<Uri> uris = new ArrayList<Uri>();
					File fileIn;
					for (int j = 0; j < p_attachment.size(); j++)
					{
						fileIn = new File(p_attachment.get(j));
						if (fileIn.exists())
						{
							uris.add(FileProvider.getUriForFile(p_instance, p_instance.getPackageName() + ".provider", fileIn));
						}
					}
					emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
				}
				// The To list is set even when null. CC and BCC are added only when given.
				emailIntent.putExtra(Intent.EXTRA_EMAIL, p_to);
				if (null != p_cc)
				{
					emailIntent.putExtra(Intent.EXTRA_CC, p_cc);
				}
				if (null != p_bcc)
				{
					emailIntent.putExtra(Intent.EXTRA_BCC, p_bcc);
				}
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, p_subject);
				// The message is parsed as HTML, so markup in p_message is turned into styled
				// text.
				emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(p_message));

				final PackageManager pm = p_instance.getPackageManager();
				final List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
				boolean isAppInstalled = false;
				for (final ResolveInfo info : matches)
				{
					// Same Gmail match and first-match launch as isGmailAppInstalled.
					if (info.activityInfo.name.contains("Gmail"))
					{
						isAppInstalled = true;
						final ComponentName cn = new ComponentName(
						    info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
						emailIntent.addCategory(Intent.CATEGORY_LAUNCHER);
						emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_GRANT_READ_URI_PERMISSION);
						emailIntent.setComponent(cn);
						((Activity) p_instance).startActivity(emailIntent);
						break;
					}
				}
				if (!isAppInstalled)
				{
					CustomLogHandler.printDebuglog(TAG, "Application not install in your device");
					throw new CustomException("Gmail application not install in your device",
					    2);
				}
			}
		}
		catch (final CustomException e)
		{
			throw e;
		}
		catch (final Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG
			    + " Error in shareViaGmail() " + " function" + th.getMessage(), 0, th);
		}
	}

	/**
	 * Sharing image and text using Google+
	 * 
	 * @param p_instance
	 *          Activity instance
	 * @param p_shareText
	 *          Text to be shared
	 * @param p_shareUrl
	 *          Url appended to the shared text
	 * @param p_imagePath
	 *          Path of the image to be shared
	 * @return path of the image inserted in the media store, or null
	 * @throws CustomException
	 *           Custom Exception
	 */
	public static String shareViaGooglePlus(Context p_instance, String p_shareText,
	    String p_shareUrl, String p_imagePath) throws CustomException
	{
		try
		{

			// Text and URL are joined with one space. For text "Hi" and URL u, the result is "Hi
			// u". With null text it is " u"; with both null it is empty.
			final StringBuilder shareTextBuilder = new StringBuilder();
			if (null != p_shareText)
			{
				shareTextBuilder.append(p_shareText);
			}
			if (null != p_shareUrl)
			{
				shareTextBuilder.append(" " + p_shareUrl);
			}
			
			final ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from((Activity) p_instance);

			final Intent shareIntent = builder.setText(shareTextBuilder.toString()).setType("image/jpeg").getIntent()
			    .setPackage("com.google.android.apps.plus");

			String path = null;	
			if (p_imagePath != null)
			{
				// Copies the image into the media store and returns its content URI as a string.
				// insertImage returns null on failure, and Uri.parse then throws, which surfaces
				// as code 0.
				String imageUri = MediaStore.Images.Media.insertImage(p_instance.getContentResolver(), p_imagePath, null, null);
				
				builder.setStream(Uri.parse(imageUri));

				// Looks up the file path of the inserted copy, which becomes the return value.
				// Without an image path the method returns null.
				String[] filePathColumn = { MediaStore.Images.Media.DATA };
				Cursor cursor = MediaStore.Images.Media.query(p_instance.getContentResolver(), Uri.parse(imageUri),
				    filePathColumn, null, null, null);
			  
				if (cursor != null)
				{
					int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
					cursor.moveToFirst();
					path = cursor.getString(column_index);
					cursor.close();
				} 
			}
			((Activity) p_instance).startActivityForResult(shareIntent, 1);
			return path;		 
			
		}
		catch (ActivityNotFoundException e)
		{
			throw new CustomException("Google+ application not install in your device",
			    2);
		}
		catch (final Throwable th)
		{

			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG
			    + " Error in shareViaGooglePlus() "
			    + " function" + th.getMessage(), 0, th);

		}
	}

	/**
	 * Method to share image and text using Twitter
	 * 
	 * @param p_instance
	 *          Activity instance
	 * @param p_message
	 *          Message
	 * @throws CustomException
	 *           Custom Exception
	 */
	public static void shareViaTwitter(Context p_instance, String p_message)
	    throws CustomException
	{
		try
		{
			// check internet connection
			if (!(HttpConnection.isNetConnected()))
			{
				CustomLogHandler.printDebuglog(TAG, AppConstant.NO_INTERNET_CONNECTION);
				throw new CustomException(AppConstant.NO_INTERNET_CONNECTION,
				    2);
			}
			else
			{
				final Intent shareIntent = new Intent(
				    android.content.Intent.ACTION_SEND);
				shareIntent.setType("text/plain");

				shareIntent.putExtra(Intent.EXTRA_TEXT, p_message);

				final PackageManager pm = p_instance.getPackageManager();
				final List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent,
				    0);
				boolean isAppInstalled = false;
				for (final ResolveInfo info : resInfo)
				{
					// Same exact class-name match as isTwitterAppInstalled.
					if (info.activityInfo.name.equals("com.twitter.android.PostActivity"))
					{
						isAppInstalled = true;
						final ComponentName cn = new ComponentName(
						    info.activityInfo.applicationInfo.packageName, info.activityInfo.name);
						shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
						shareIntent
						    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

						shareIntent.setComponent(cn);
						((Activity) p_instance).startActivity(shareIntent);
						break;
					}
				}
				if (!isAppInstalled)
				{
					CustomLogHandler.printDebuglog(TAG, "Application not install in your device");
					throw new CustomException("Twitter application not install in your device",
					    2);
				}
			}

		}
		catch (final CustomException e)
		{
			throw e;
		}
		catch (final Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG
			    + " Error in shareViaTwitter() " + " function" + th.getMessage(), 0, th);
		}

	}

	/**
	 * Method to show dialog
	 * 
	 * @param p_context
	 *          Context of the activity
	 * @param p_message
	 *          Message to be displayed
	 * @param p_title
	 *          Title of the dialog
	 * @param p_button
	 *          Text to be displayed on the button
	 */
	public static void showDialog(Context p_context, String p_message, String p_title,
	    String p_button)
	{
		try
		{
			// A null context shows nothing. Errors are only logged, never thrown, so callers get
			// no failure signal.
			if (null != p_context)
			{
				final AlertDialog.Builder builder = new AlertDialog.Builder(p_context);
				builder.setMessage(p_message);
				builder.setTitle(p_title);
				// The dialog cannot be cancelled with back or an outside tap. Only the button
				// closes it, since AlertDialog dismisses itself on a button click.
				builder.setCancelable(false);
				builder.setPositiveButton(p_button, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int whichButton)
					{
						// Do nothing
					}
				});
				final AlertDialog diag = builder.create();
				diag.show();
			}
		}
		catch (final Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
		}
	}

	/**
	 * Method to show loading dialog.
	 * 
	 * @param p_context
	 *          - Activity context.
	 * @param p_title
	 *          - Title.
	 * @param p_isCancelable
	 *          - Set cancelable flag.
	 * @throws CustomException
	 *           - for any exception.
	 */
	public static void showProgressDialog(Context p_context, String p_title,
	    boolean p_isCancelable) throws CustomException
	{
		try
		{
			// Only one dialog is tracked. A new call dismisses the earlier dialog before replacing
			// the reference; a failure to dismiss it does not stop the new dialog.
			try
			{
				dismissProgressDialog();
			}
			catch (CustomException e)
			{
				// dismissProgressDialog has logged it; the reference is replaced below.
			}
			m_progressDialog = new ProgressDialog(p_context);
			m_progressDialog.setMessage(p_title);
			m_progressDialog.setCancelable(p_isCancelable);
			// p_context must be an Activity. Showing a dialog for a finishing activity fails with
			// a window token error, so the dialog is built but not shown.
			if (!((Activity) p_context).isFinishing())
			{
				m_progressDialog.show();
			}
		}
		catch (Throwable th)
		{
			CustomLogHandler.printErrorlog(th);
			throw new CustomException(TAG + " Error in showProgressDialog() function", th);
		}
	}

	/**
	 * Method to unbind everything in a view
	 * 
	 * @param view
	 *          Instance of view
	 */

	public static void unbindLayoutViews(final View view)
	{
		// Clears the drawable's callback so the background no longer holds a reference to this
		// view.
		if (null != view.getBackground())
		{
			view.getBackground().setCallback(null);
		}

		if (!(view instanceof ViewGroup))
		{
			return;
		}
		// Adapter-backed views throw UnsupportedOperationException on removeAllViews, so recursion
		// stops at them. ListView and GridView are AdapterViews, so the check at 953 already
		// covers them.
		if (view instanceof ListView)
		{
			return;
		}
		if (view instanceof GridView)
		{
			return;
		}
		if (view instanceof AdapterView<?>)
		{
			return;
		}

		// Children are unbound before they are removed, so each subtree is released depth first.
		for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
		{
			unbindLayoutViews(((ViewGroup) view).getChildAt(i));
		}
		((ViewGroup) view).removeAllViews();
		return;
	}
}
