#!/usr/bin/env bash
# Starts the backend stand-in, then the app as its host starts it (under Robolectric, from the
# launcher the manifest names: phone by default, "tv" for the TV launcher), and prints the texts
# the screen then shows. Usage: ./start.sh [phone|tv]   (PORT=8080 by default)
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8080}
mkdir -p target
mvn -B -q -Dstyle.color=never install -DskipTests > target/build.log
java -jar stubs/server/target/vod-stub-server-1.0-SNAPSHOT.jar --port "$port" > target/stub-server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
until grep -q listening target/stub-server.log; do sleep 0.2; done
mvn -B -q -Dstyle.color=never surefire:test -pl app.pom.xml -Dtest="AppStartTest#${1:-phone}" \
  -Dvod.server="http://127.0.0.1:$port/" | grep -v '^\[\|^$'
