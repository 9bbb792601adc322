/*
 * Maps ad formats to the MIME types a request advertises. getMimeTypes gives a fixed list for one
 * format, and toMimeTypes merges those lists over a set of formats.
 */
package com.smaato.sdk.ub.util;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.ad.AdFormat;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The MIME types in which an ad of each format is served.
 */
public final class MimeTypeMapper {

    private MimeTypeMapper() {
    }

    /**
     * The types of all given formats, each once.
     */
    @NonNull
    public static Collection<String> toMimeTypes(@NonNull Set<AdFormat> adFormats) {
        // LinkedHashSet drops repeats but keeps first-seen order, so the output follows the given
        // set's iteration order. An empty set gives an empty collection.
        final Set<String> mimeTypes = new LinkedHashSet<>();
        for (AdFormat adFormat : adFormats) {
            mimeTypes.addAll(getMimeTypes(adFormat));
        }
        return mimeTypes;
    }

    @NonNull
    public static List<String> getMimeTypes(@NonNull AdFormat adFormat) {
        switch (adFormat) {
            case STATIC_IMAGE:
                return Arrays.asList("image/png", "image/jpeg", "image/gif");
            case RICH_MEDIA:
                return Arrays.asList("text/html", "application/javascript");
            // Any format other than the two named above, video included, gets the three video
            // types. STATIC_IMAGE plus RICH_MEDIA therefore yields 3 + 2 = 5 types.
            default:
                return Arrays.asList("video/mp4", "video/3gpp", "video/webm");
        }
    }
}
