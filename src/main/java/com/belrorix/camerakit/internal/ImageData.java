/*
 * Describes an image by its primary and thumbnail URIs, pixel size, rotation and detected faces,
 * all held in final fields. equals and hashCode cover all six fields, and toString prints them
 * with the faces as a list. withFaces copies the image with a single-face list. The overridden
 * getters report uri as the primary URI and thumbnailUri as the fallback.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class ImageData extends UriResolver {
    public final AbstractMessageBuilder uri;
    public final AbstractMessageBuilder thumbnailUri;
    public final int width;
    public final int height;
    public final ImageRotation rotation;
    public final List faces;

    public ImageData(AbstractMessageBuilder localPath, AbstractMessageBuilder remoteUri, int width, int height, ImageRotation rotation) {
        // Supplies EmptyFaceList.INSTANCE, so images built without faces still pass the faces null
        // check.
        this(localPath, remoteUri, width, height, rotation, EmptyFaceList.INSTANCE);
    }

    public ImageData(AbstractMessageBuilder abstractMessageBuilder, AbstractMessageBuilder abstractMessageBuilder2, int width, int height, ImageRotation imageRotation, List list) {
        super(0);
        // Only rotation and faces are checked here. hashCode later calls hashCode on both URIs,
        // and withFaces rejects a null one.
        Intrinsics2.checkNotNullParameter(imageRotation, "rotation");
        Intrinsics2.checkNotNullParameter(list, "faces");
        this.uri = abstractMessageBuilder;
        this.thumbnailUri = abstractMessageBuilder2;
        this.width = width;
        this.height = height;
        this.rotation = imageRotation;
        this.faces = list;
    }

    public final ImageData withFaces(Face2 face) {
        // The copy has exactly one face; any faces already present are replaced rather than
        // appended to.
        List faceList = ListFactory.listOf(face);
        AbstractMessageBuilder imageUri = this.uri;
        AbstractMessageBuilder abstractMessageBuilder = this.thumbnailUri;
        int imageWidth = this.width;
        int imageHeight = this.height;
        ImageRotation imageRotation = this.rotation;
        Intrinsics2.checkNotNullParameter(imageUri, "uri");
        Intrinsics2.checkNotNullParameter(abstractMessageBuilder, "thumbnailUri");
        Intrinsics2.checkNotNullParameter(imageRotation, "rotation");
        return new ImageData(imageUri, abstractMessageBuilder, imageWidth, imageHeight, imageRotation, faceList);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageData)) {
            return false;
        }
        ImageData image = (ImageData) o;
        if (!Intrinsics2.areEqual(this.uri, image.uri)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.thumbnailUri, image.thumbnailUri)) {
            return false;
        }
        if (this.width != image.width) {
            return false;
        }
        if (this.height != image.height) {
            return false;
        }
        // Rotation is compared by identity, not by equals.
        if (this.rotation != image.rotation) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.faces, image.faces)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order uri, thumbnailUri, width, height, rotation, faces, with
        // 31 as the multiplier; for example, a uri hash of 2 and a thumbnail hash of 3 give 2*31+3
        // = 65, and 65*31 = 2015 goes into the width step.
        return this.faces.hashCode() + ((this.rotation.hashCode() + HashUtils.combine(this.height, HashUtils.combine(this.width, (this.thumbnailUri.hashCode() + (this.uri.hashCode() * 31)) * 31, 31), 31)) * 31);
    }

    @Override
    public final AbstractMessageBuilder getFallbackUri() {
        // The thumbnail URI serves as the fallback URI.
        return this.thumbnailUri;
    }

    @Override
    public final AbstractMessageBuilder getPrimaryUri() {
        return this.uri;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.create("Image(uri=");
        builder.append(this.uri);
        builder.append(", thumbnailUri=");
        builder.append(this.thumbnailUri);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", rotation=");
        builder.append(this.rotation);
        builder.append(", faces=");
        // joinList appends the faces and closes the text with ')'.
        return ListFormatter.joinList(builder, this.faces, ')');
    }
}
