package com.belrorix.ms.vision.gms
