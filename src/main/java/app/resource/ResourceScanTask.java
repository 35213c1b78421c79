/*
 * Background scan that reads resource rows from the bundled database "a", resolves each row's
 * '+'-separated chain of hashed names to a real file on external storage, and reports every
 * non-empty match as an AdvBean. doInBackground works in three phases: it loads the rows from
 * table a, builds a key-to-localized-name map from table b for the device language, and then walks
 * each path chain through PathCache's shared soft-referenced map and set. Each match goes through
 * publishProgress to onProgressUpdate, which adds it to the owner's CleanerState results and total
 * size and notifies the listeners. onPostExecute then calls CleanerState.onScanFinished. The
 * directory check-and-mark and the cache writes lock on the PathCache instance, because the caches
 * outlive a single task.
 */
package app.resource;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.cache.CacheConfig;
import app.cache.CacheEntry;
import app.cache.CacheFileInfo;
import app.cache.CacheManager;
import J2.AppContext;
import app.clean.specific.AudioItemViewHolder;
import app.scan2.CleanerState;
import app.scan2.ScanNotifier;
import app.scan2.ScanResultHandler;
import app.util.strings.PathJoiner;

import org.apache.commons.io.FileUtils;

import io.StringUtils;

import java.io.File;
import java.lang.ref.SoftReference;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class ResourceScanTask extends AsyncTask {
    public final ScanNotifier owner;
    /**
     * When true, exceptions caught in doInBackground are swallowed without printing a stack trace.
     */
    public boolean quiet;

    public ResourceScanTask(ScanNotifier scanNotifier) {
        this.owner = scanNotifier;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        ArrayList<ResourceEntry> arrayList = new ArrayList<ResourceEntry>();
        // If database "a" cannot be opened, the task returns null and publishes nothing.
        SQLiteDatabase database = DbHelper.openDatabase("a");
        if (database != null) {
            String str = "select * from a";
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(str, null);
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        ResourceEntry resourceEntry = new ResourceEntry();
                        cursor.getInt(cursor.getColumnIndex("_id"));
                        // Column d holds the '+'-joined hash chain, b the fallback display name,
                        // and c the key into table b's localized names.
                        resourceEntry.path = cursor.getString(cursor.getColumnIndex("d"));
                        resourceEntry.name = cursor.getString(cursor.getColumnIndex("b"));
                        resourceEntry.localeId = cursor.getInt(cursor.getColumnIndex("c"));
                        arrayList.add(resourceEntry);
                    }
                }
            } catch (Exception e) {
                // A failure part-way through the cursor keeps the rows already added, and the
                // finally block still closes the cursor and the database.
                if (!this.quiet) {
                    this.owner.getClass();
                    e.printStackTrace();
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                database.close();
            }
        } else {
            arrayList = null;
        }
        // A null result still reaches onPostExecute, which finishes the scan with no results
        // published.
        if (arrayList == null || arrayList.size() == 0) {
            return null;
        }
        HashMap map = new HashMap();
        Context context = AppContext.context;
        // Without a context, the placeholder strings match none of the language tests below, so
        // localeCode stays 1.
        String language = context != null ? context.getResources().getConfiguration().locale.getLanguage() : "language_default";
        Context context2 = AppContext.context;
        String country = context2 != null ? context2.getResources().getConfiguration().locale.getCountry() : "country_default";
        if (country == null) {
            country = "";
        }
        // localeCode starts at 1 for any language not listed; es and pt split on country, so es-US
        // gives 4 and es-MX gives 5, and zh gives 26 for CN, 27 for TW and 1 otherwise.
        int localeCode = 1;
        if (language.equalsIgnoreCase("de")) {
            localeCode = 2;
        } else if (language.equalsIgnoreCase("el")) {
            localeCode = 3;
        } else if (language.equalsIgnoreCase("es")) {
            localeCode = country.equalsIgnoreCase("US") ? 4 : 5;
        } else if (language.equalsIgnoreCase("fr")) {
            localeCode = 6;
        } else if (language.equalsIgnoreCase("iw")) {
            localeCode = 7;
        } else if (language.equalsIgnoreCase("he")) {
            // The language string is rewritten from he to iw, and from id to in further down, so
            // the table b lookup uses one code for both spellings.
            language = "iw";
            localeCode = 8;
        } else if (language.equalsIgnoreCase("hu")) {
            localeCode = 9;
        } else if (language.equalsIgnoreCase("in")) {
            localeCode = 11;
        } else if (language.equalsIgnoreCase("id")) {
            language = "in";
            localeCode = 12;
        } else if (language.equalsIgnoreCase("it")) {
            localeCode = 13;
        } else if (language.equalsIgnoreCase("ja")) {
            localeCode = 14;
        } else if (language.equalsIgnoreCase("ko")) {
            localeCode = 15;
        } else if (language.equalsIgnoreCase("pt")) {
            localeCode = country.equalsIgnoreCase("BR") ? 16 : 17;
        } else if (language.equalsIgnoreCase("ro")) {
            localeCode = 18;
        } else if (language.equalsIgnoreCase("ru")) {
            localeCode = 19;
        } else if (language.equalsIgnoreCase("sk")) {
            localeCode = 21;
        } else if (language.equalsIgnoreCase("th")) {
            localeCode = 22;
        } else if (language.equalsIgnoreCase("tr")) {
            localeCode = 23;
        } else if (language.equalsIgnoreCase("uk")) {
            localeCode = 24;
        } else if (language.equalsIgnoreCase("vi")) {
            localeCode = 25;
        } else if (language.equalsIgnoreCase("zh")) {
            localeCode = country.equalsIgnoreCase("CN") ? 26 : country.equalsIgnoreCase("TW") ? 27 : 1;
        } else if (language.equalsIgnoreCase("ar")) {
            localeCode = 28;
        } else if (language.equalsIgnoreCase("nl")) {
            localeCode = 29;
        } else if (language.equalsIgnoreCase("nb")) {
            localeCode = 31;
        } else if (language.equalsIgnoreCase("pl")) {
            localeCode = 32;
        } else if (language.equalsIgnoreCase("hr")) {
            localeCode = 33;
        } else if (language.equalsIgnoreCase("cs")) {
            localeCode = 34;
        } else if (language.equalsIgnoreCase("ms")) {
            localeCode = 35;
        } else if (language.equalsIgnoreCase("sr")) {
            localeCode = 36;
        } else if (language.equalsIgnoreCase("bg")) {
            localeCode = 37;
        } else if (language.equalsIgnoreCase("da")) {
            localeCode = 38;
        }

        // dbLanguage stays "en" when the language is not found in the supported list.
        String dbLanguage = "en";
        String region = "";
        if (localeCode == 39) {
            language = "en";
        } else {
            region = country;
        }
        if (!"zh".equals(language)) {
            String[] supportedLanguages = AudioItemViewHolder.SUPPORTED_LANGUAGES;
            // Precondition: SUPPORTED_LANGUAGES has at least 22 entries; the first entry that
            // equals the language ignoring case is used, in the list's own spelling.
            for (int i = 0; i < 22; i++) {
                String str = supportedLanguages[i];
                if (str.equalsIgnoreCase(language)) {
                    dbLanguage = str;
                    break;
                }
            }
        } else {
            // Chinese keeps its region: zh with TW gives "zh_TW", zh with CN gives "zh_CN", and
            // any other region gives plain "zh".
            dbLanguage = region.equals("TW") ? language.concat("_TW") : region.equals("CN") ? language.concat("_CN") : language;
        }

        // The database is opened again for the name lookup; if this open fails, map becomes null
        // and no result below is published, although the path walk still runs.
        SQLiteDatabase database2 = DbHelper.openDatabase("a");
        if (database2 != null) {
            String[] args = {dbLanguage};
            Cursor cursor2 = database2.rawQuery("select b,c from b where d=?", args);
            try {
                if (cursor2.moveToFirst()) {
                    while (!cursor2.isAfterLast()) {
                        String name = cursor2.getString(cursor2.getColumnIndex("c"));
                        // The key is column b as a decimal string, so it matches the later lookup
                        // "" + localeId; when keys repeat, the last row's name wins.
                        String key = Integer.valueOf(cursor2.getInt(cursor2.getColumnIndex("b"))).toString();
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(key)) {
                            map.put(key, name);
                        }
                        cursor2.moveToNext();
                    }
                }
            } catch (Exception e2) {
                if (!this.quiet) {
                    this.owner.getClass();
                    e2.printStackTrace();
                }
            } finally {
                if (cursor2 != null) cursor2.close();
                database2.close();
            }
        } else {
            map = null;
        }
        // pathPre is null only when dirs is null, and in that case the search below is skipped, so
        // the null list is never iterated.
        ArrayList pathPre = PathCache.INSTANCE.dirs;
        PathCache pathCacheInstance = PathCache.INSTANCE;
        for (ResourceEntry resourceEntry2 : arrayList) {
            String path = resourceEntry2.path;
            pathCacheInstance.getClass();
            String pathCacheSearchPath = null;
            // A blank path, or no storage roots, leaves pathCacheSearchPath null, and the entry is
            // dropped.
            if (path != null && path.trim().length() != 0 && pathCacheInstance.dirs != null) {
                // The garbage collector may clear the soft references, so both are replaced
                // together; this keeps the set from marking a directory as listed when the map has
                // lost that directory's child keys.
                if (pathCacheInstance.mapCache.get() == null || pathCacheInstance.setCache.get() == null) {
                    pathCacheInstance.mapCache = new SoftReference<HashMap<String, String>>(new HashMap());
                    pathCacheInstance.setCache = new SoftReference<HashSet<String>>(new HashSet());
                }
                HashMap mapCacheRef = (HashMap) pathCacheInstance.mapCache.get();
                HashSet setCacheRef = (HashSet) pathCacheInstance.setCache.get();
                // get() can still return null if a collection happens between the checks; the
                // fresh collections then serve this entry only and are not stored.
                if (mapCacheRef == null) {
                    mapCacheRef = new HashMap();
                }
                if (setCacheRef == null) {
                    setCacheRef = new HashSet();
                }
                String cachedPath;
                synchronized (pathCacheInstance) {
                    // A path resolved earlier is stored under its full chain key, so a repeat
                    // lookup hits here and skips the walk.
                    cachedPath = (String) mapCacheRef.get(path);
                }
                if (!TextUtils.isEmpty(cachedPath)) {
                    pathCacheSearchPath = cachedPath;
                } else {
                    // Walk: for the chain "h1+h2", step 0 lists the root "/" under every storage
                    // root and keys each child by the hash of its name, and the value found under
                    // "h1" becomes the next directory, for example "/Foo". Step 1 lists "/Foo",
                    // keys its children as "h1+<hash>", and the value under "h1+h2" is the
                    // resolved relative path. Empty segments are skipped.
                    String[] names = path.split("\\+");
                    String currentRepoKey = "/";
                    String keyPrefix = "";
                    String parentKey = "";
                    boolean flag = false;
                    for (int i = 0; i <= names.length - 1; i++) {
                        if (!TextUtils.isEmpty(names[i])) {
                            if (i == 0) {
                                keyPrefix = keyPrefix + names[i];
                            } else {
                                keyPrefix = StringUtils.builderOf(keyPrefix, "+").append(names[i]).toString();
                            }
                            boolean listed;
                            // The check and the mark happen under one lock, so among concurrent
                            // walkers only one lists a given directory; the parentKey-to-directory
                            // entry is recorded at the same time, for example "" to "/" for the
                            // root.
                            synchronized (pathCacheInstance) {
                                listed = setCacheRef.contains(currentRepoKey);
                                if (!listed) {
                                    setCacheRef.add(currentRepoKey);
                                    mapCacheRef.put(parentKey, currentRepoKey);
                                }
                            }
                            // each directory is listed only once; its children are stored under hashed keys
                            if (!listed) {
                                for (String pathDirectory : (ArrayList<String>) pathCacheInstance.dirs) {

                                    String pathStr = StringUtils.joinPath(pathDirectory, currentRepoKey);
                                    int cacheModeIdx = CacheConfig.mode;
                                    // CacheManager.find supplies the directory listing; a missing
                                    // entry skips this storage root, and an entry without file
                                    // info is only closed.
                                    CacheEntry cacheEntry = CacheManager.find(pathStr, null);
                                    if (cacheEntry != null) {
                                        CacheFileInfo fileInfo = cacheEntry.getFileInfo();
                                        if (fileInfo == null) {
                                            cacheEntry.close();
                                        } else {
                                            String[] fileNames = fileInfo.fileNames;
                                            for (String entryName : fileNames) {
                                                File file = new File(pathStr, entryName);
                                                String absolutePath = file.getAbsolutePath();
                                                // Child keys extend the parent's chain; at the root,
                                                // parentKey is empty and no '+' is added, so root
                                                // children are keyed by the bare hash.
                                                String hashPrefix = parentKey;
                                                if (parentKey.length() > 0) {
                                                    hashPrefix = parentKey + "+";
                                                }
                                                StringBuilder sb = new StringBuilder(hashPrefix);

                                                // getName() contains no '/', so the split below
                                                // yields a single segment, and this part of the key
                                                // is that segment's hash.
                                                String fileName = file.getName();
                                                if (fileName.startsWith("/")) {
                                                    fileName = fileName.substring(1);
                                                }
                                                if (TextUtils.isEmpty(fileName)) {
                                                    fileName = "";
                                                } else {
                                                    String[] segments = fileName.split("/");
                                                    StringBuilder hashed = new StringBuilder();
                                                    for (int i2 = 0; i2 < segments.length; i2++) {
                                                        if (!TextUtils.isEmpty(segments[i2])) {
                                                            StringBuilder sb2 = new StringBuilder();
                                                            // lowercase the segment, salt it and take the MD5 hex
                                                            String src = segments[i2];
                                                            if (!TextUtils.isEmpty(src)) {
                                                                char[] cArr = src.toCharArray();
                                                                if (cArr != null) {
                                                                    for (int ci = 0; ci < cArr.length; ci++) {
                                                                        char c = cArr[ci];
                                                                        // Only ASCII A to Z are lowered, by adding 32, so
                                                                        // 'Q' (81) becomes 'q' (113); all other characters
                                                                        // pass through unchanged.
                                                                        if (!('A' <= c && c <= 'Z')) continue;
                                                                        cArr[ci] = (char) (c + ' ');
                                                                    }
                                                                    src = String.valueOf(cArr);
                                                                }
                                                            }
                                                            // The salt "hawk" goes after the lowered name, so
                                                            // "Foo" is hashed as the string "foohawk".
                                                            String fileNameLower = PathJoiner.join(sb2, src, "hawk");
                                                            String fileNameLowerMd5 = null;
                                                            try {
                                                                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                                                                messageDigest.update(fileNameLower.getBytes());
                                                                byte[] digest = messageDigest.digest();
                                                                if (digest != null) {
                                                                    StringBuilder hex = new StringBuilder(digest.length * 2);
                                                                    // Each digest byte becomes two lowercase hex digits,
                                                                    // high nibble first, so 0xA3 gives "a3" and a
                                                                    // 16-byte MD5 digest gives 32 characters.
                                                                    for (int byteIndex = 0; byteIndex < digest.length; byteIndex++) {
                                                                        hex.append("0123456789abcdef".charAt((digest[byteIndex] & 240) >>> 4));
                                                                        hex.append("0123456789abcdef".charAt(digest[byteIndex] & 15));
                                                                    }
                                                                    fileNameLowerMd5 = hex.toString();
                                                                }
                                                            } catch (Exception e3) {
                                                                e3.printStackTrace();
                                                            }
                                                            hashed.append(fileNameLowerMd5);
                                                        }
                                                        if (i2 != segments.length - 1) {
                                                            hashed.append('+');
                                                        }
                                                    }
                                                    fileName = hashed.toString();
                                                }
                                                String hashedKey = sb.append(fileName).toString();
                                                // The stored value is the child's path relative to
                                                // its storage root, so /sdcard/Foo under /sdcard
                                                // gives "/Foo" and can later be joined onto any
                                                // root.
                                                String targetPath = absolutePath.substring(pathDirectory.length(), absolutePath.length());
                                                synchronized (pathCacheInstance) {
                                                    mapCacheRef.put(hashedKey, targetPath);
                                                }
                                            }
                                            // The listing is released once its names are keyed,
                                            // and then the entry is closed.
                                            fileInfo.fileNames = null;
                                            cacheEntry.close();
                                        }
                                    }
                                }
                            }
                            // Advance to the directory for the chain so far; a miss means no child
                            // hashed to this segment, so the walk stops and the entry is dropped.
                            currentRepoKey = (String) mapCacheRef.get(keyPrefix);
                            if (TextUtils.isEmpty(currentRepoKey)) {
                                break;
                            } else if (i != names.length - 1) {
                                // parentKey moves down only before the last segment, so after the
                                // loop currentRepoKey holds the value for the full chain.
                                parentKey = keyPrefix;
                            }
                        }
                    }
                    // An empty result becomes null, so the entry is skipped below.
                    flag = TextUtils.isEmpty(currentRepoKey);
                    if (flag) {
                        currentRepoKey = null;
                    }
                    pathCacheSearchPath = currentRepoKey;
                }
            }
            if (pathCacheSearchPath != null) {
                AdvBean advBean = new AdvBean();
                advBean.path = "";
                advBean.size = 0L;
                advBean.name = "";

                // Storage roots are tried in list order, and the first candidate that exists wins.
                String pathJoinStrPre = "";
                Iterator iterator = pathPre.iterator();
                while (iterator.hasNext()) {
                    String candidate = StringUtils.joinPathSep((String) iterator.next(), pathCacheSearchPath, "/");
                    try {
                        if (new File(candidate).exists()) {
                            pathJoinStrPre = candidate;
                            break;
                        }
                    } catch (Exception e4) {
                        if (!this.quiet) {
                            this.owner.getClass();
                            e4.printStackTrace();
                        }
                    }
                }
                if (!TextUtils.isEmpty(pathJoinStrPre)) {
                    try {
                        File file2 = new File(pathJoinStrPre);
                        // commons-io sizeOf counts directories recursively, so empty files and
                        // empty folders are both skipped; if sizeOf throws, the entry is still
                        // reported with size 0.
                        if (FileUtils.sizeOf(file2) == 0L) {
                            continue;
                        }
                        advBean.size = FileUtils.sizeOf(file2);
                    } catch (Exception e5) {
                        if (!this.quiet) {
                            this.owner.getClass();
                            e5.printStackTrace();
                        }
                    }
                    advBean.path = pathJoinStrPre;
                    // The name falls back to table a's column b when table b has no non-empty name
                    // for this localeId.
                    advBean.name = resourceEntry2.name;
                    if (map != null) {
                        String localizedName = (String) map.get("" + resourceEntry2.localeId);
                        if (!TextUtils.isEmpty(localizedName)) {
                            advBean.name = localizedName;
                        }
                        try {
                            // Each published result follows a 50 ms pause, so N matches take at
                            // least N×50 ms; an interrupt is swallowed and the scan continues.
                            Thread.sleep(50L);
                        } catch (Exception e6) {
                            e6.getLocalizedMessage();
                        }
                        publishProgress(new AdvBean[]{advBean});
                    }
                }
            }
        }
        // TRUE is returned once every row has been tried, even if none was published.
        return Boolean.TRUE;
    }

    @Override
    public final void onPostExecute(Object result) {
        // result is null when no rows were loaded; onScanFinished is still called either way.
        Boolean finished = (Boolean) result;
        super.onPostExecute(finished);
        CleanerState scanner = this.owner.state;
        Iterator it = scanner.listeners.iterator();
        while (it.hasNext()) {
            ((ScanResultHandler) it.next()).getClass();
        }
        CleanerState.onScanFinished(scanner);
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        // AsyncTask runs this on the main thread, once for each publishProgress call, each
        // carrying one bean.
        AdvBean[] beans = (AdvBean[]) values;
        super.onProgressUpdate(beans);
        AdvBean advBean = beans[0];
        ScanNotifier scanNotifier = this.owner;
        if (advBean != null) {
            CleanerState scanner = scanNotifier.state;
            scanner.results.add(advBean);
            // totalSize adds up the bytes of every reported bean, so beans of 1024 and 2048 bytes
            // give 3072.
            scanner.totalSize += advBean.size;

            // Every registered listener receives each bean as soon as it is added.
            Iterator it = scanner.listeners.iterator();
            while (it.hasNext()) {
                ((ScanResultHandler) it.next()).onResult(advBean);
            }
        } else {
            scanNotifier.getClass();
        }
    }
}
