JDK := $(shell dirname $$(dirname $$(readlink -f $$(which javac))))
M2 := $(HOME)/.m2/repository
LIB := target/lib

all:
	mvn -B test-compile
	mkdir -p $(LIB)
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux src/main/c/binutilsglue.c \
		-o $(LIB)/libbinutilsglue.so -lopcodes-multiarch -lbfd-multiarch
	for l in bfd opcodes; do ln -sf $$(gcc -print-file-name=lib$$l-multiarch.so) $(LIB)/lib$$l-2.23.51.20121225.so; done
	aapt package -f -M AndroidManifest.xml -S res -F target/resources.ap_ \
		-I $(M2)/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar
	unzip -p $(M2)/androidx/test/monitor/*/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
	mvn -B test
