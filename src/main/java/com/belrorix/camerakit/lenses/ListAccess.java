package com.belrorix.camerakit.lenses;

public class ListAccess {
}
