/*
 * Process-wide holder of the audio and video caching proxies. init must supply the Application
 * before any proxy is first requested, since newProxy reads external files directories from it. A
 * proxy is created lazily per media type and kept in proxyMap, and callers swap a remote URL for
 * the proxy's local URL. The same two directories back the cache size and clearing helpers.
 */
package com.brirevia.app.utils;

import android.app.Application;

import com.danikula.videocache.HttpProxyCacheServer;
import com.syralio.oceans.http.cache.MD5Encoder;

import java.io.File;
import java.util.HashMap;

public class HttpProxyCacheServerUtil {

    /**
     * These type codes index TYPE, which names the per-type external files subdirectory.
     */
    private final static int TYPE_AUDIO = 0;
    private final static int TYPE_VIDEO = 1;
    /**
     * Lazily created singleton; creation is not synchronized.
     */
    private static HttpProxyCacheServerUtil instance;
    private final static String[] TYPE = new String[]{"audio", "video"};

    /**
     * Keyed by String.valueOf(type), so "0" for audio and "1" for video.
     */
    private HashMap<String, HttpProxyCacheServer> proxyMap = new HashMap<>();

    public static HttpProxyCacheServerUtil getInstance() {
        if (null == instance) {
            instance = new HttpProxyCacheServerUtil();
        }
        return instance;
    }

    public static String getAudioHttpProxyUrl(String url) {
        return getInstance().getCacheHttpProxy(TYPE_AUDIO).getProxyUrl(url);
    }

    public static String getVideoHttpProxyUrl(String url) {
        // Only URLs ending in "mp4" (case-insensitive) are proxied; any other URL is returned as
        // is.
        if (!url.toLowerCase().endsWith("mp4")) {
            return url;
        }
        return getInstance().getCacheHttpProxy(TYPE_VIDEO).getProxyUrl(url);
    }

    private Application application;

    public static void init(Application app) {
        getInstance().application = app;
    }

    private HttpProxyCacheServer newProxy(int type) {
        // Audio and video each get their own directory under the app's external files area.
        File file = application.getExternalFilesDir(TYPE[type]);
        HttpProxyCacheServer proxy = new HttpProxyCacheServer.Builder(application)
                .maxCacheSize(1024L * 1024L * 1024L * 4L)
                .cacheDirectory(file.getAbsoluteFile()).
                        fileNameGenerator(s -> MD5Encoder.encode(s))
                .build();
        return proxy;
    }

    /**
     * The proxy servers in proxyMap are not touched; only the two directories on disk are deleted.
     */
    public void clearCache() {
        if (null != application) {
            File audioCacheDir = application.getExternalFilesDir(TYPE[TYPE_AUDIO]);
            File videoCacheDir = application.getExternalFilesDir(TYPE[TYPE_VIDEO]);
            deleteDir(audioCacheDir);
            deleteDir(videoCacheDir);
        }
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted; the directory
     * itself is removed last, and only if it is then empty.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // A plain file also goes through this line, so the method deletes both files and
        // directories.
        return dir != null && dir.delete();
    }

    public HttpProxyCacheServer getCacheHttpProxy(int type) {
        HttpProxyCacheServer proxy = proxyMap.get(String.valueOf(type));
        if (null == proxy) {
            proxy = newProxy(type);
            proxyMap.put(String.valueOf(type), proxy);
        }
        return proxy;
    }

    public long getCacheSize() {
        long size = 0L;
        if (null != application) {
            File audioCacheDir = application.getExternalFilesDir(TYPE[TYPE_AUDIO]);
            File videoCacheDir = application.getExternalFilesDir(TYPE[TYPE_VIDEO]);
            size += getFolderSize(audioCacheDir);
            size += getFolderSize(videoCacheDir);
        }
        return size;
    }

    /**
     * If listFiles returns null, the resulting exception is caught and that directory contributes
     * 0.
     */
    private long getFolderSize(File dir) {
        long size = 0;
        try {
            File[] fileList = dir.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}
