/*
 * Scans for audio files in the background and hands each one, as a MediaItem, to a ScanNotifier on
 * the main thread. doInBackground first walks /sdcard/ and its direct subfolders by extension,
 * then queries the external audio media store. Every item passes through applyExtensionFilter,
 * which sets its matched flag from the shared static extensionFilters map. Each item goes out
 * through publishProgress into onProgressUpdate, and onPostExecute calls finishAll once both
 * passes end. A file found by both passes is reported once by each.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.scan.data.KeywordMap;
import app.scan2.ScanNotifier;
import media.MediaSource;
import model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class MediaScanTask extends AsyncTask<Void, MediaItem, Boolean> {
    public final Context context;
    
/**
 * Static, so every task and every caller of applyExtensionFilter reads the same map; keys are path
 * fragments and values are strings searched for an extension.
 */
public static final KeywordMap extensionFilters = new KeywordMap(1);


// Sets matched to 1 when the path contains a key whose value lists the file's extension, else 0; paths without an extension are left as they are
public static void applyExtensionFilter(MediaItem item) {
	int dot, i;
	String path;
	HashMap<String, String> filters = extensionFilters;
Set<String> kwSet;
	
	path = item.path;
	dot = path.lastIndexOf(".");
	
	if(dot < 0) return;
	
	// The extension keeps its dot and runs from the last dot to the end, so "/sdcard/Music/a.mp3"
	// gives ".mp3", but "/sdcard/a.b/song" gives ".b/song".
	String ext = path.substring(dot);
	
	kwSet = filters.keySet();
	// Key order does not change the result, since any one key that matches sets matched to 1.
	for(String s : kwSet) {
		
			i = path.indexOf(s);
			if(i >= 0) {
			    // This is a substring test on the value, so a value such as ".mp3,.ogg" matches
			    // ".mp3".
			    i = filters.get(s).indexOf(ext);
			    if(i >= 0) {
			    	item.matched = 1;
			    	return;
			    }
			}
	
	
	}
	item.matched = 0;
}	    
	    
    /**
     * May be null; each place that uses it checks first.
     */
    public final ScanNotifier listener;

    public MediaScanTask(Context ctx, ScanNotifier l) {
    	super();
    	context = ctx;
    	listener = l;
    	
    }
	    public final String titleColumn = "title";
    @Override
    public final Boolean doInBackground(Void[] args) {
		
		// Scan audio files directly under /sdcard/ and one folder level below it
		try {
			MediaItem item;
			File file;
		 // The endsWith test against this list is case-sensitive, so "song.MP3" is not picked up.
		 ArrayList<String> extFilter = new ArrayList<String>();
		 extFilter.add(".mp3");
		 extFilter.add(".3gpp");
		 extFilter.add(".wav");
		 extFilter.add(".aac");
		 extFilter.add(".ogg");
// listFiles returns null when the folder cannot be listed; that folder is then skipped.
File[] files = new File("/sdcard/").listFiles();
if (files == null) files = new File[0];
		 
		 for(File f : files) {
		 file =f;
		
       
        if (file.isFile()) {
        	         		for(String s : extFilter) {
                  if (file.getPath().endsWith(s)) {
				  item = new MediaItem(MediaSource.MYAUDIO);
                    item.path = file.getPath();
					applyExtensionFilter(item);
                    item.size = file.length();
					item.mimeType = "audio/*";
                    item.type = 2;
                    item.title = file.getName();
					
					item.duration = 0;
					item.artist = "";
                
					// The pause comes before each publish; an interruption here throws into the
					// outer catch, which also skips the media store pass.
					Thread.sleep(50);
				publishProgress(item);
                    }
        }
		}
    else {
                // This branch looks only one level deep, and folders found here are ignored.
                File[] f2 = file.listFiles();
                if (f2 == null) f2 = new File[0];
                for (File f3 : f2) {
                    if (f3.isFile()) {
				 for(String s : extFilter) {
				
					 if (f3.getPath().endsWith(s)) {
					item = new MediaItem(MediaSource.MYAUDIO);
                      item.path = f3.getPath();
					applyExtensionFilter(item);
					    item.size = f3.length();
					item.mimeType = "audio/*";
                        item.type = 2;
                    item.title = f3.getName();
				
					item.duration = 0;
					item.artist = "";
                    
				Thread.sleep(50);
				publishProgress(item);
				}
				} //end for
                    }
			}
            }
		
		}
		} catch(Throwable e) {
		// a failed file scan ends the task without querying the media store
		e.getLocalizedMessage();
		return Boolean.TRUE;
		}
		//end scanning external storage
		
		Cursor cursor = null;
		try {
		
		// On releases before Q the first entry asks the provider for distinct _data values.
		String[] projection2 = {"distinct _data",
		MediaStore.Audio.Media.MIME_TYPE,
		                        MediaStore.Audio.Media.SIZE,
		                        MediaStore.Audio.Media.ARTIST,
		                        titleColumn,
		                        MediaStore.Audio.Media.DURATION};
		
		ContentResolver cr = context.getContentResolver();
		// From Q on, the plain DATA column is used instead.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
		projection2 = new String[] {
			
			MediaStore.Audio.AudioColumns.DATA,
			
		      MediaStore.Audio.AudioColumns.MIME_TYPE,
		        MediaStore.Audio.AudioColumns.SIZE,
				MediaStore.Audio.AudioColumns.ARTIST,
		     
		       titleColumn,
					MediaStore.Audio.AudioColumns.DURATION
		   } ;
		}
		
		 // Rows with a size of zero are filtered out by the provider.
		 cursor = cr.query(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), projection2 , MediaStore.Audio.Media.SIZE + " > 0", null, null);
           if(cursor != null) {
           	cursor.getCount();
           } //end if	
		loop:
		while (cursor != null && cursor.moveToNext()) {
			 String filename;
			 long duration;
			 int type;
			 MediaItem item;
				try {
		
				// The _data column, which both projections hold, names the row's file; rows whose
				// file does not exist are skipped.
				filename = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DATA));
				File f = new File(filename);
				if(! f.exists()) continue loop;
				long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.SIZE));
				String fileType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.MIME_TYPE));
				
				String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST));
				String title = cursor.getString(cursor.getColumnIndexOrThrow(titleColumn));
				duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.DURATION));
				
				type = 2;
				
				// An empty artist, or the provider's "<unknown>", becomes a fixed placeholder
				// string.
				if(TextUtils.isEmpty(artist) || artist.equals("<unknown>")) artist = "junk_tag_audio_manager_unknown_artist";
				
				if(TextUtils.isEmpty(title)) { 
				    // For "/x/y/song.mp3" this gives "song"; a name with no dot makes substring
				    // throw, and the Exception handler below then ends the loop.
				    title = filename.substring(filename.lastIndexOf(File.separatorChar) + 1, filename.lastIndexOf("."));
				}	
				
                 item = new MediaItem(MediaSource.MYAUDIO);
                 item.path = filename;
				 applyExtensionFilter(item);
                 item.size = fileSize;
				 item.mimeType = fileType;
                 item.type = type;
                 item.title = title;
                 item.duration = duration;
				 item.artist = artist;
				 // Unlike the file pass, rows are published here only when a listener is set.
				 if(listener != null) {
				 Thread.sleep(50);
				 publishProgress(item);
				 }
				 
				
				
				
		
				} catch(Exception e) {
				e.printStackTrace();
				if(! cursor.isClosed()) cursor.close();
				break;
				} catch(Throwable t) {
				// errors only skip the current row
				continue;
				}
			} 
			
			// The isClosed check keeps this from closing the cursor a second time after the
			// handler above has already closed it.
			if(cursor != null && ! cursor.isClosed()) cursor.close();
		} catch (Exception e) {
		e.getLocalizedMessage();
		} catch (Throwable t) {
		t.getLocalizedMessage();
				if(cursor != null && ! cursor.isClosed()) cursor.close();
			}

		// Every path through this method returns TRUE.
		return Boolean.TRUE;
	}
    @Override
	public final void onProgressUpdate(MediaItem[] values) {
		super.onProgressUpdate(values);
		// publishProgress is always given exactly one item, so only values[0] is read.
		if(listener != null) listener.addCacheResult(values[0]);
		
		
		
		}
		
		@Override
		public final void onPostExecute (Boolean result) {
			super.onPostExecute(result);
	// Runs once after both scans, whatever the result.
	if(listener != null)listener.finishAll();
		}
}
