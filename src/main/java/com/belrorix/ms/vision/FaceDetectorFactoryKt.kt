package com.belrorix.ms.vision
