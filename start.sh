#!/usr/bin/env bash
# Starts the backend stand-in, then the app in Robolectric from its launcher activity; the screens
# it shows are saved as PNGs under target/screens/. Ends by itself.
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8089}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" stub.backend.BackendServer "$port" &
backend=$!
trap 'kill $backend 2>/dev/null' EXIT
mvn -B -q surefire:test -Dtest=AppStart -Dlornetec.api.base="http://127.0.0.1:$port/"
ls target/screens
