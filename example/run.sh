#!/usr/bin/env bash
# The start: builds, then plays the Flutter engine: attaches the plugin, sends one method call and prints
# the reply, the screen it opened and the events. Usage: example/run.sh <method> [<JSON arguments>]
# CAMERA_PICTURE names the picture the camera stand-in plays; MEDIA_FOLDER the folder of the album's images.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test >&2
java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -Dcameraview.picture="${CAMERA_PICTURE:-}" -Dmediastore.folder="${MEDIA_FOLDER:-}" \
  -cp "target/test-classes:target/classes:target/robolectric-config:$(cat target/test-classpath.txt)" example.Start "$@"
