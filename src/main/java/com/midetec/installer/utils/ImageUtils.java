/*
 * Loads images from the classpath and resizes them into new ARGB images, stretching to the exact
 * target size without keeping aspect ratio.
 */
package com.midetec.installer.utils;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

public class ImageUtils {

    public static BufferedImage loadImage(String filePath) throws IOException {
        URL resourceUrl = ImageUtils.class.getClassLoader().getResource(filePath);
            if (resourceUrl == null) {
                // A missing resource raises NullPointerException, not IOException, so callers
                // catching only IOException miss it.
                throw new NullPointerException("Resource not found or missing permission");
            }
        return ImageIO.read(resourceUrl);
    }

    public static BufferedImage scaleImage(BufferedImage image, int targetWidth, int targetHeigth) {
        Image scaledVersion = image.getScaledInstance(targetWidth, targetHeigth, Image.SCALE_SMOOTH);
        BufferedImage scaledImage = new BufferedImage(targetWidth, targetHeigth, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics= scaledImage.createGraphics();
        // Drawing into a fresh canvas turns the lazily scaled Image into a concrete BufferedImage.
        graphics.drawImage(scaledVersion, 0, 0, null);
        graphics.dispose();
        return scaledImage;   
    }
}
